/*
 * Decodes the image at the activity's imageUri into a mutable bitmap once and stores it in
 * scannedBitmap; below Android P, or on failure, the value stays null.
 */
package app.lambdas2

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import com.zenlatia.qrreader.activities.QRScannedActivity

suspend fun loadScannedImage(activity: QRScannedActivity) {
    if (activity.scannedBitmap.value == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        activity.scannedBitmap.value = Uri.parse(activity.imageUri)?.let { uri ->
            try {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(activity.contentResolver, uri),
                ).copy(Bitmap.Config.ARGB_8888, true)
            } catch (e: Exception) {
                // A failure leaves the value null, so a later call tries again.
                e.printStackTrace()
                null
            }
        }
    }
}
