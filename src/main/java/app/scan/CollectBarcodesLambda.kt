package app.scan

import android.app.Activity
import app.barcode.model.BarcodeCopy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The body of [collectBarcodes]'s flow as a lambda class (EditorBarcodeCollector builds the flow from it). */
internal class CollectBarcodesCoroutine(
    private val activity: Activity?,
    private val barcode: BarcodeCopy,
    private val viewModel: ScanViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) =
        collector.emitAll(collectBarcodes(activity, barcode, viewModel, kind))
}
