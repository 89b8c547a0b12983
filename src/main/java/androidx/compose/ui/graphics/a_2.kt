package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Minified GraphicsLayerModifierKt holder: [a] is graphicsLayer$default as Modifier.alpha calls it (alpha, clip). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float, unused: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier = modifier.alpha(alpha)
}
