/*
 * Keeps the arguments of one IconLabel call and repeats it when invoked with a composer, passing
 * updateChangedFlags with bit 1 set through y0.d_2.X. The second argument must be an Int but is
 * otherwise unused.
 */
package app.imagecrop

import androidx.compose.ui.Modifier
import app.ui2.IconLabel
import androidx.compose.ui.graphics.Color
import ha.B_2
import androidx.compose.ui.text.TextStyle

class IconLabelLambda(
    @JvmField val modifierCl: Modifier,
    @JvmField val text: String,
    @JvmField val textStyle: TextStyle,
    @JvmField val modifierText: Modifier,
    @JvmField val iconColor: Int,
    @JvmField val modifierImg: Modifier,
    val iconRes: Color?,
    @JvmField val updateChangedFlags: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as y0.m_2
        p2 as Int
        // iconColor is an Int and iconRes a Color?; both go to IconLabel in the order declared.
        IconLabel(
            modifierCl,
            text,
            textStyle,
            modifierText,
            iconColor,
            modifierImg,
            iconRes,
            composer,
            y0.d_2.X(updateChangedFlags or 1)
        )
        return B_2.a
    }
}
