package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode

/** Color boxing and copy(alpha), and the two plain colours of the onboarding forms. */
object ColorValue {
    /** The shimmer band's colour before its alpha is set. */
    val shimmerBase: Color = Color.White

    /** The background of a form field. */
    val fieldBackground: Color = Color.White

    operator fun invoke(value: ULong): Color = Color(value)

    /** color.copy(alpha), packed. */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): ULong = color.copy(alpha = alpha).value
}

/** Brush.linearGradient(colors, start, end, tileMode): tileMode 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal. */
fun GradientBrush(colors: List<Color>, start: Offset, end: Offset, tileMode: Int): Brush =
    Brush.linearGradient(colors, start, end, when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp })

/** Shape constants: rectangle = RectangleShape. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
