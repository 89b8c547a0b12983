/*
 * Content lambda that keeps the arguments of a textFieldWithHeading call and repeats it each time
 * Compose invokes it, deriving the flags from startFlags2 with its lowest bit set rather than from
 * changedFlags.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier

class TextFieldWithHeadingLambda(
    val heading: String,
    val headingModifier: Modifier,
    val hint: String,
    val inputModifier: Modifier,
    val lineCount: Int,
    val maxLines: Int,
    val capitalization: Int,
    val startFlags: MutableState<String>,
    val startFlags2: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The same MutableState instance held in startFlags is passed on every call, so the field
     * works on the state object its creator holds, not a copy.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        textFieldWithHeading(
            heading = heading,
            headingModifier = headingModifier,
            hint = hint,
            inputModifier = inputModifier,
            lineCount = lineCount,
            maxLines = maxLines,
            capitalization = capitalization,
            startFlags = startFlags,
            composer = composer,
            changed = updateChangedFlags(startFlags2 or 1)
        )
}
