package app.ui3

/** The history row's option under the names BarcodeOptionForwarder and the history screens give it. */
typealias ScanOption = MenuOption
typealias BarcodeOption = MenuOption
