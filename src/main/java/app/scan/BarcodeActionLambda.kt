package app.scan

import androidx.fragment.app.FragmentActivity
import app.barcode.model.BarcodeCopy
import kotlinx.coroutines.flow.FlowCollector

/** Body of the History favourite toggle's flow: saves [item] with its favourite flag flipped, then emits its [position]. */
class BarcodeActionLambda(
    private val activity: FragmentActivity,
    private val item: BarcodeCopy,
    private val viewModel: ScanViewModel,
    private val position: Int,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.saveScannedBarcode(item.copy(isFavorite = !item.isFavorite), activity)
        collector.emit(position)
    }
}
