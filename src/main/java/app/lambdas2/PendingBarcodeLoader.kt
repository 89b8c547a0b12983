/*
 * Streams the barcode flow into a ScannedFlowCollector, stopping early without a barcode or view
 * model; flow errors are silently dropped.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.QRScannedActivity
import kotlinx.coroutines.flow.catch

suspend fun loadPendingBarcodes(activity: QRScannedActivity) {
    val barcode = activity.barcode ?: return
    val viewModel = activity.viewModel ?: return
    viewModel.barcodeFlow(activity, barcode)
        ?.catch { }
        ?.collect(ScannedFlowCollector(activity, 0))
}
