/*
 * Wraps a four-argument callback so it fits where a Unit-returning one is expected, passing every
 * argument straight through and discarding the callback's result.
 */
package app.ui3

import app.barcode.model.BarcodeCopy

/**
 * Forwards a chosen barcode option to [delegate].
 */
class BarcodeOptionForwarder(
    val delegate: Function4<BarcodeCopy, ScanOption, Int, String, Any?>,
    val mode: Int,
) : Function4<BarcodeCopy, ScanOption, Int, String, Unit> {
    override fun invoke(barcode: BarcodeCopy, option: ScanOption, index: Int, fragmentName: String) {
        delegate.invoke(barcode, option, index, fragmentName)
    }
}
