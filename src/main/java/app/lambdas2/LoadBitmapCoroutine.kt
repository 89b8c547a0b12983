/*
 * Builds a bitmap from the activity's current barcode via BarcodeImageUtils, then hands it to
 * ScannedBitmapCoroutine on the main thread. If there is no current barcode or the result is null,
 * nothing happens.
 */
package app.lambdas2

import app.qrcode.export.BarcodeImageUtils
import com.zenlatia.qrreader.activities.QRScannedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBitmapCoroutine(
    private val activity: QRScannedActivity
) {
    suspend operator fun invoke() {
        val bitmap = activity.currentBarcode()?.let { barcode ->
            BarcodeImageUtils.encodeBarcodeBitmap(barcode)
        }
        if (bitmap != null) {
            withContext(Dispatchers.Main) {
                ScannedBitmapCoroutine(activity, bitmap, null).invoke(this, null)
            }
        }
    }
}
