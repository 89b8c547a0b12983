package L7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Minified Brush.Companion gradients: m = horizontalGradient, n = verticalGradient ($default, mask bit 2: end default). */
object a_2 {
    @JvmStatic
    fun m(colors: List<Color>, end: Float, mask: Int): Brush =
        if (mask and 4 != 0) Brush.horizontalGradient(colors) else Brush.horizontalGradient(colors, 0f, end)

    @JvmStatic
    fun n(colors: List<Color>, end: Float, mask: Int): Brush =
        if (mask and 4 != 0) Brush.verticalGradient(colors) else Brush.verticalGradient(colors, 0f, end)

    /** radialGradient(colors, center, radius): the centre packed as Offset (x in the high 32 bits). */
    @JvmStatic
    fun n(colors: List<Color>, center: Long, radius: Float): Brush = Brush.radialGradient(colors, S0.D_2.offset(center), radius)
}
