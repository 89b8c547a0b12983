package app.lambdas2

/**
 * The gallery screen's two handlers (ComposeScreenLambda kind 3): the activity's ScanResultHandler, whose mode 0 takes
 * the permission/upload button and mode 1 the scan result (the type app.ui3.ScanResultHandler hands results to).
 */
typealias GalleryAction = ScanResultHandler
