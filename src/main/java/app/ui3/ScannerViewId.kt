package app.ui3

/**
 * The Scan tab overlay's views whose taps ScannerFragmentCallback handles by ordinal: the Pro badge,
 * the Gallery button and the batch panel's dismiss (ViewBindingAction hands them on).
 */
enum class ScannerViewId {
    txtPro,
    lytGallery,
    lytBatchScanningResult
}

/** The name ScannerFragmentCallback matches the same actions under. */
typealias ScannerAction = ScannerViewId
