package app.fragments

/** A fragment's action callback; for the Scan tab, its ScannerFragmentCallback (kind 3: ScannerAction). */
typealias FragmentAction = app.history.ui.ScannerFragmentCallback
