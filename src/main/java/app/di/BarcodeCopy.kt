package app.di

/** The saved-barcode model under the name SwitchRunnable imports it by. */
typealias BarcodeCopy = app.barcode.model.BarcodeCopy
