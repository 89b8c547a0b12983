/*
 * Renders the editor's barcode text as a QR bitmap in the current foreground and background
 * colours. If that succeeds, it hands the bitmap to ImageBitmapCoroutine to update the preview
 * view.
 */
package app.lambdas2

import android.graphics.Bitmap
import app.qrcode.export.BarcodeImageUtils
import app.ui.holder.QrBitmapView
import com.zenlatia.qrreader.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditorBarcodeRenderer(private val editor: EditorActivity, private val imageView: QrBitmapView) :
    suspend (CoroutineScope) -> Unit {

    
    override suspend fun invoke(scope: CoroutineScope) {
        val barcode = editor.barcodeLazy.value

        var value: Bitmap? = null
        try {
            // A null barcode text is rendered as an empty string, and the rendering runs on
            // whatever dispatcher invoked this coroutine.
            value = BarcodeImageUtils.renderQrBitmap(
                editor.foregroundColor,
                editor.backgroundColor,
                barcode.text.orEmpty()
            )
        } catch (e: Exception) {
            // a failed render leaves the preview unchanged
        }
        if (value != null) {
            // Android views may only be changed on the main thread, so the preview update switches
            // to Dispatchers.Main.
            withContext(
                context =   Dispatchers.Main,
                block = ImageBitmapCoroutine(imageView, value, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

}
