package app.actions

/** The result screen's action sink: MultiCaseFunction case 1 takes each QrAction. */
typealias ActionCallback = (Any?) -> Any?
