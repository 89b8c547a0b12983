package app.lambdas2

import app.qrcode.export.QrColors
import app.qrcode.export.ScannerUtils
import com.zenlatia.qrreader.activities.EditorActivity
import kotlinx.coroutines.coroutineScope

/** Redraws the editor's preview with the current colours and styles (off the main thread). */
class EditorIoCoroutine(private val activity: EditorActivity) {
    suspend fun invoke() = coroutineScope {
        QrColors.foreground = ScannerUtils.qrColor
        QrColors.background = ScannerUtils.qrBackgroundColor
        EditorBarcodeRenderer(activity, activity.getBinding()).invoke(this)
    }
}
