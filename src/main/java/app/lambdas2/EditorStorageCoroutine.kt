/*
 * Renders the editor's barcode text as a code bitmap in the activity's colours, then paints it
 * over ScannerUtils' background colour on a new ARGB_8888 bitmap of the same size. It caches that
 * bitmap and leaves the returned uri in resultRef for the caller to read once invoke returns.
 */
package app.lambdas2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import app.qrcode.export.BarcodeImageUtils
import app.qrcode.export.QrColors
import app.qrcode.export.ScannerUtils
import com.zenlatia.qrreader.activities.EditorActivity
import kotlin.jvm.internal.Ref

/** Draws the styled code on its background colour and caches it; the uri goes to [resultRef]. */
class EditorStorageCoroutine(private val resultRef: Ref.ObjectRef<Uri?>, private val activity: EditorActivity) {
    fun invoke() {
        QrColors.foreground = ScannerUtils.qrColor
        val code = BarcodeImageUtils.renderQrBitmap(activity.foregroundColor, activity.backgroundColor,
            activity.barcodeLazy.value.text.orEmpty())
        val bitmap = Bitmap.createBitmap(code.width, code.height, Bitmap.Config.ARGB_8888)
        // drawColor fills every pixel first, so transparent parts of the code show the background
        // colour; because the canvas matches the code's size, drawing at the origin crops nothing.
        Canvas(bitmap).apply { drawColor(ScannerUtils.qrBackgroundColor); drawBitmap(code, 0f, 0f, null) }
        resultRef.element = BarcodeImageUtils.cacheBitmapUri(activity, bitmap, activity.parsedBarcode)
    }
}
