package e1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * The crop screen's image loader (built as v_2(context, 2)): decodes a picked picture off the UI
 * thread and hands the bitmap to the main thread; a picture that can't be read hands nothing.
 */
class v_2(@JvmField val context: Context, @JvmField val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())

    fun load(uri: Uri, onLoaded: (Bitmap) -> Unit) {
        executor.execute {
            val bitmap = runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) handler.post { onLoaded(bitmap) }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
