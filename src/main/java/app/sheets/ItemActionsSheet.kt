package app.sheets

/** The History row's options sheet under the name SheetActionListener gives it. */
typealias ItemActionsSheet = MenuBottomSheet
