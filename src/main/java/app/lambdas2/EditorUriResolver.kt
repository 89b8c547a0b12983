/*
 * Turns the editor's capture view into a bitmap, caches it with the editor's file name, and writes
 * the cached Uri into the shared Ref so the caller can read it after this coroutine returns.
 */
package app.lambdas2

import android.net.Uri
import app.qrcode.export.BarcodeImageUtils
import app.util.captureBitmap
import com.zenlatia.qrreader.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class EditorUriResolver(private val ref: Ref.ObjectRef<Uri?>, private val editor: EditorActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.ref.element =
            (BarcodeImageUtils.cacheBitmapUri(editor, captureBitmap(editor.getBinding().captureView), editor.getFileName()))
    }

}
