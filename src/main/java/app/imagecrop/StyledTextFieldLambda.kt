/*
 * Stores the arguments of one galleryIconWithLabel call so the composer can replay it as a
 * function of Composer and Int. Every invocation forwards the same captured values, along with a
 * change mask built from startFlags.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * All fields are read-only and set once, so repeated restarts never see new values. The Boolean
 * named height goes to the height parameter as is. startFlags is the only value altered, and
 * updateChangedFlags turns it into the changed argument.
 */
class StyledTextFieldLambda(
    val clickModifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val textModifier: Modifier,
    val decoration: Int,
    val height: Boolean,
    val startFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Restarts galleryIconWithLabel with the captured arguments. startFlags or 1 sets the force
     * bit, so it reruns and ignores changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        galleryIconWithLabel(
            clickModifier = clickModifier,
            text = text,
            textStyle = textStyle,
            textModifier = textModifier,
            decoration = decoration,
            height = height,
            composer = composer,
            changed = updateChangedFlags(startFlags or 1)
        )
}
