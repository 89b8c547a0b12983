package app.sheets

/** The editor's style sheet under the name MultiActionThunk case 8 dismisses it by. */
typealias CallbackHolderI = QrStyleBottomSheet
