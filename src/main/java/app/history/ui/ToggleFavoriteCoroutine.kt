/*
 * Handles a favorite action on a history item. If the item is already a favorite and type is
 * "favorite", a copy with isFavorite cleared is saved on the IO dispatcher without waiting for it.
 * Every other case runs BarcodeActionLambda as a flow body and collects it, which suspends the
 * caller.
 */
package app.history.ui

import androidx.lifecycle.lifecycleScope
import app.flow.FlowCatchLambda
import app.barcode.model.BarcodeCopy
import app.scan.BarcodeActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

suspend fun toggleFavorite(
    item: BarcodeCopy,
    type: String,
    fragment: HistoryFragment,
    position: Int
) {

    if (item.isFavorite && type == "favorite") {
        val updatedBarcode = item.copy(isFavorite = !item.isFavorite)

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.viewModel.saveScannedBarcode(
                updatedBarcode, fragment.requireActivity()
            )
        }

    } else {
        val viewModel = fragment.viewModel
        val flow = flow(
            BarcodeActionLambda(
                fragment.requireActivity(),
                item,
                viewModel,
                position,
                null
            )
        )
            .catch(FlowCatchLambda(3, null, 3))
        // Collection suspends until BarcodeActionLambda finishes, and upstream errors are handled
        // by FlowCatchLambda.
        flow.collect(ToggleCollector.INSTANCE)
    }
}
