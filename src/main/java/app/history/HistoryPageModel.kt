package app.history

/** The view model whose lists the history pages show. */
typealias HistoryPageModel = app.scan.ScanViewModel
