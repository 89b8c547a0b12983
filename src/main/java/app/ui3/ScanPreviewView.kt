package app.ui3

/** The scan window drawn over the camera preview, as the scanner overlay names it. */
typealias ScanPreviewView = ScannerOverlayView
