/*
 * Content lambda that keeps the arguments of an iconWithCaption call, including a textStyle that
 * may be null, and replays the call whenever Compose invokes it; startFlags with the lowest bit
 * set, not the incoming changedFlags, goes through updateChangedFlags.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class StyledTextLambda(
    val clickModifier: Modifier,
    val text: String,
    val textStyle: TextStyle?,
    val drawableId: Int,
    val iconSize: Float,
    val startFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) =
        iconWithCaption(
            clickModifier = clickModifier,
            caption = text,
            textStyle = textStyle,
            drawableId = drawableId,
            iconSize = iconSize,
            composer = composer,
            changed = updateChangedFlags(startFlags or 1)
        )
}
