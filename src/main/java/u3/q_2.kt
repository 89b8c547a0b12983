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
}
