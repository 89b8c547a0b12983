package aa

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Minified ClipKt: k(modifier, shape) = Modifier.clip(shape). */
object d_2 {
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
