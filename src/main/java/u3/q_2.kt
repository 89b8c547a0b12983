package u3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/** Minified async image: b(model, description, modifier, composer, changed) loads [model] (a url or E3.h_2 request) through Glide. */
object q_2 {
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, composer: Any, changed: Int) {
        val c = y0.d_2.real(composer)
        val data = if (model is E3.h_2) model.c else model
        val f: @Composable () -> Unit = {
            GlideImage(imageModel = { data }, modifier = modifier, imageOptions = ImageOptions(contentDescription = contentDescription))
        }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    /** The model equality the image state keys on (models compare by equals). */
    @JvmField val b: (Any?, Any?) -> Boolean = { x, y -> x == y }

    /** The image loader of the context in [local]: Glide's request manager. */
    @JvmStatic
    fun d(local: androidx.compose.runtime.CompositionLocal<android.content.Context>, composer: Any): com.bumptech.glide.RequestManager =
        com.bumptech.glide.Glide.with(y0.d_2.real(composer).currentCompositionLocalMap[local])

    /** AsyncImage of [state]'s model through its loader; [transform] (H0.c_2) gives the loading and error painters. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(state: r_2, contentDescription: String?, modifier: Modifier, transform: Any, onState: Any?, alignment: androidx.compose.ui.Alignment,
          contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
          filterQuality: Int, clipToBounds: Boolean, composer: Any, changed: Int, changed1: Int) {
        val painters = transform as H0.c_2
        val f: @Composable () -> Unit = {
            GlideImage(
                imageModel = { state.model },
                modifier = modifier,
                requestBuilder = { state.loader.asDrawable() },
                imageOptions = ImageOptions(alignment = alignment, contentDescription = contentDescription, contentScale = contentScale, colorFilter = colorFilter, alpha = alpha),
                loading = { painters.placeholder?.let { p -> androidx.compose.foundation.Image(p, null, Modifier.matchParentSize()) } },
                failure = { (painters.error ?: painters.placeholder)?.let { p -> androidx.compose.foundation.Image(p, null, Modifier.matchParentSize()) } },
            )
        }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
