/*
 * Encodes the activity's barcode into a bitmap and shows it on the main thread; a missing barcode
 * or a null bitmap does nothing.
 */
package app.lambdas2

import app.qrcode.export.BarcodeImageUtils
import com.zenlatia.qrreader.activities.QRScannedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBarcodeBitmap(activity: QRScannedActivity) {
    val bitmap = activity.barcode?.let { barcode ->
        BarcodeImageUtils.encodeBarcodeBitmap(barcode)
    }
    if (bitmap != null) {
        withContext(Dispatchers.Main) {
            activity.showBarcodeBitmap(bitmap)
        }
    }
}
