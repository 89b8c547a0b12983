package app.ui3

/** The history row's option under the names BarcodeOptionForwarder, the history screens and the options sheet give it. */
typealias ScanOption = MenuOption
typealias BarcodeOption = MenuOption
typealias ItemAction = MenuOption
