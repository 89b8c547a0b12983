/*
 * Keeps the arguments of one iconText call and repeats it when invoked with a composer. Fields go
 * out in declaration order, except that updateChangedFlags, with bit 1 set and passed through
 * y0.d_2.X, follows the composer, and maxLines comes last. The second argument must be an Int but
 * is unused.
 */
package app.imagecrop

import androidx.compose.ui.Modifier
import app.ui2.iconText
import androidx.compose.ui.text.style.TextAlign
import ha.B_2
import androidx.compose.ui.text.TextStyle

class TextFieldLambda(
    @JvmField val modifierCl: Modifier,
    @JvmField val text: String,
    val fontFamily: TextAlign?,
    @JvmField val textStyle: TextStyle?,
    @JvmField val modifierText: Modifier,
    @JvmField val lineM: Int,
    @JvmField val textSize: Float,
    @JvmField val minLines: Long,
    @JvmField val updateChangedFlags: Int,
    @JvmField val maxLines: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as y0.m_2
        p2 as Int
        iconText(
            modifierCl,
            text,
            fontFamily,
            textStyle,
            modifierText,
            lineM,
            textSize,
            minLines,
            composer,
            y0.d_2.X(updateChangedFlags or 1),
            maxLines
        )
        return B_2.a
    }
}
