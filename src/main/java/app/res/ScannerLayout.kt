package app.res

/** The layout table (R.layout) under the name ScannerViewContent reads scanner_view from. */
typealias ScannerLayout = app.resources.Layout
