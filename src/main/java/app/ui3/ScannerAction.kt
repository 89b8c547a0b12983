package app.ui3

/** Actions of the Scan tab's overlay, handled by ordinal in ScannerFragmentCallback. */
enum class ScannerAction {
    PRO,
    GALLERY,
    DISMISS_BATCH
}
