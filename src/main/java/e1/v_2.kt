package e1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import app.shared.ViewFactoryLambda
import java.util.concurrent.Executors

/**
 * R8-merged class of the compiled UI, by what it is built with: over a View (the scanner overlay's v_2(slot, 3)) it is
 * the AndroidView factory that hands out that held view; over a Context (the crop screen's v_2(context, 2)) it is the
 * image loader that decodes a picked picture off the UI thread and hands the bitmap to the main thread (a picture
 * that can't be read hands nothing).
 */
class v_2(@JvmField val target: Any, @JvmField val kind: Int) : (Context) -> View {
    private val handler = Handler(Looper.getMainLooper())

    override fun invoke(context: Context): View = ViewFactoryLambda(target as View, kind).invoke(context)

    fun load(uri: Uri, onLoaded: (Bitmap) -> Unit) {
        val context = target as Context
        executor.execute {
            val bitmap = runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) handler.post { onLoaded(bitmap) }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
