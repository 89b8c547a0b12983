package S0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Minified graphics top-level functions: [a] RectangleShape, d(long) Color, G toArgb, J blend mode. */
object M_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun d(value: Long): Color = Color(value)

    @JvmStatic
    fun G(color: Color): Int = color.toArgb()

    /** The PorterDuff mode of a BlendMode ordinal (5 = SrcIn). */
    @JvmStatic
    fun J(mode: Int): PorterDuff.Mode = when (mode) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_IN
    }

    /** toArgb of a packed colour. */
    @JvmStatic
    fun G(color: Long): Int = Color(color.toULong()).toArgb()
}
