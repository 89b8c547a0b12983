/*
 * Captures the editor's capture view as a bitmap, caches it under the editor's file name, and
 * stores the resulting Uri in the shared Ref, which the caller reads once this coroutine finishes.
 */
package app.lambdas2

import android.net.Uri
import app.qrcode.export.BarcodeImageUtils
import app.util.captureBitmap
import com.zenlatia.qrreader.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class EditorUriLoader(private val cache: Ref.ObjectRef<Uri?>, private val size: EditorActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.cache.element =
            (BarcodeImageUtils.cacheBitmapUri(size, captureBitmap(size.getBinding().captureView), size.getFileName()))
    }

}
