/*
 * Keeps the arguments of one textLabel call and repeats it when invoked with a composer.
 * updateChangedFlags, with bit 1 set and passed through y0.d_2.X, follows the composer, and
 * lineHeight comes last. The Int second argument is cast but unused.
 */
package app.imagecrop

import androidx.compose.ui.Modifier
import app.ui2.textLabel
import ha.B_2
import androidx.compose.ui.text.TextStyle

class TextLabelLambda(
    @JvmField val text: String,
    @JvmField val textStyle: TextStyle?,
    @JvmField val lineMax: Int,
    @JvmField val modifierText: Modifier?,
    @JvmField val textMinLines: Int,
    @JvmField val heading: Int,
    @JvmField val updateChangedFlags: Int,
    @JvmField val lineHeight: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as y0.m_2
        p2 as Int
        textLabel(
            text,
            textStyle,
            lineMax,
            modifierText,
            textMinLines,
            heading,
            composer,
            y0.d_2.X(updateChangedFlags or 1),
            lineHeight
        )
        return B_2.a
    }
}
