/*
 * Saves the bitmap for the activity's parsed barcode and stores the resulting URI in the shared
 * holder, setting it to null when no barcode is parsed.
 */
package app.lambdas2

import android.graphics.Bitmap
import android.net.Uri
import app.qrcode.export.BarcodeImageUtils
import com.zenlatia.qrreader.activities.QRScannedActivity
import kotlin.jvm.internal.Ref

suspend fun shareImageCoroutine(uriHolder: Ref.ObjectRef<Uri?>, activity: QRScannedActivity, bitmap: Bitmap) {
    val barcode = activity.getParsedBarcode()
    uriHolder.element = barcode?.let {
        BarcodeImageUtils.saveImage(
            activity,
            bitmap,
            it
        )
    }
}
