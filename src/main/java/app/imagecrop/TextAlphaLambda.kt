/*
 * Content lambda that keeps the arguments of a tintedIcon call, alpha and enabledDp among them,
 * and repeats that call each time Compose invokes it; the flags passed on come from startFlags
 * with its lowest bit set via updateChangedFlags, and changedFlags is left unused.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier

class TextAlphaLambda(
    val clickModifier: Modifier,
    val text: String,
    val textModifier: Modifier,
    val drawableId: Int,
    val alpha: Float,
    val enabledDp: Boolean,
    val startFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) =
        tintedIcon(
            clickModifier = clickModifier,
            caption = text,
            captionModifier = textModifier,
            drawableId = drawableId,
            alpha = alpha,
            enabledDp = enabledDp,
            composer = composer,
            changed = updateChangedFlags(startFlags or 1)
        )
}
