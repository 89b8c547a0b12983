/*
 * Content lambda that stores the arguments of an imageWithCaption call and repeats that call each
 * time Compose invokes it with a composer.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier

class ClickableImageTextLambda(
    val clickModifier: Modifier,
    val text: String,
    val textModifier: Modifier,
    val drawableId: Int,
    val imageModifier: Modifier,
    val longPressThreshold: Long,
    val startFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changedFlags is not used; startFlags with its lowest bit set is passed through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        imageWithCaption(
            clickModifier = clickModifier,
            caption = text,
            captionModifier = textModifier,
            drawableId = drawableId,
            imageModifier = imageModifier,
            longPressThreshold = longPressThreshold,
            composer = composer,
            changed = updateChangedFlags(startFlags or 1)
        )
}
