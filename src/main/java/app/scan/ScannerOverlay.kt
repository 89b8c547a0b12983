package app.scan

/** The scanner overlay's camera options (torch, lens, zoom) as ScanResultContent3 names them. */
typealias ScannerOverlay = ScanState
