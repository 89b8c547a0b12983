package app.ui3

/** Reports a scanner control (0 batch result, 1 gallery, else pro) to the scanner's callback. */
typealias ScannerCallbackAction = ViewBindingAction
