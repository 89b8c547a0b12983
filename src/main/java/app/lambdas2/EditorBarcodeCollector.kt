/*
 * Collects barcode results for the editor screen by handing a CollectBarcodesCoroutine to Ja.A_2,
 * passing the result through Ja.r_2 with a BarcodeFlowAction, and collecting it with a
 * MultiCaseFlowCollector bound to the activity.
 */
package app.lambdas2

import app.flow.BarcodeFlowAction
import app.scan.CollectBarcodesCoroutine
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope

internal class EditorBarcodeCollector(private val owner: EditorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no view model, nothing is collected.
        val viewModel: ScanViewModel = owner.viewModelLazy.value ?: return

        val formatter = owner.barcodeLazy.value

        val flow = Ja.A_2(
            CollectBarcodesCoroutine(owner, formatter, viewModel, 0)
            )
        if (flow != null) {
            Ja.r_2(flow, BarcodeFlowAction(3, null, 1)).collect(
                MultiCaseFlowCollector(owner, 0)
            )
        }
        }
}
