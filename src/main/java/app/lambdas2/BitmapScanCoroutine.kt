/*
 * Runs the scanned-screen UI refresh on the main thread, then exports the current barcode with the
 * activity's bitmap through a callback flow. Without a bitmap, it posts a UI-thread runnable
 * instead.
 */
package app.lambdas2

import app.qrcode.export.BarcodeExportCoroutine
import com.zenlatia.qrreader.activities.QRScannedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

class BitmapScanCoroutine(
    private val activity: QRScannedActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            ScannedUiCoroutine(activity).invoke()
        }
        val current = activity.bitmapLazy.value
        if (current != null) {
            // If there is no current barcode, nothing is exported and no fallback is posted.
            activity.currentBarcode()?.let { activeBarcode ->
                callbackFlow {
                    BarcodeExportCoroutine(activeBarcode, activity, current).invoke(this)
                }.catch {
                    ScanErrorCoroutine(activity).invoke(this, it)
                }.collect(ScannedResultCollector(activity, 1))
            }
        } else {
            activity.runOnUiThread(ScannedActivityRunnable(activity, 2))
        }
    }
}
