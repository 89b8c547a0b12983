/*
 * Keeps the values of one tintedIconWithText call so the composer can run it again later as a
 * function of Composer and Int. Each invocation replays exactly these fields.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Fields are read-only and fixed at construction. alpha, width and drawableId pass through
 * unchanged. Only startFlags is altered before the call, and updateChangedFlags turns it into the
 * changed argument.
 */
class TextBackgroundLambda(
    val clickModifier: Modifier,
    val text: String,
    val textModifier: Modifier,
    val drawableId: Int,
    val alpha: Float,
    val enabledDp: Long,
    val width: Boolean,
    val startFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The Long held in enabledDp is passed as backgroundColor. Adding 1 forces tintedIconWithText
     * to rerun, and changedFlags is ignored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        tintedIconWithText(
            clickModifier = clickModifier,
            caption = text,
            captionModifier = textModifier,
            drawableId = drawableId,
            alpha = alpha,
            backgroundColor = enabledDp,
            width = width,
            composer = composer,
            changed = updateChangedFlags(startFlags or 1)
        )
}
