/*
 * Both functions pass their arguments straight to G.d_2 and return its result unchanged.
 */
package units

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** n.sp and colorResource(id), as [G.d_2]. */
object UiUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = G.d_2.I(value)

    @JvmStatic
    fun color(composer: Any, id: Int): Color = G.d_2.v(composer, id)
}
