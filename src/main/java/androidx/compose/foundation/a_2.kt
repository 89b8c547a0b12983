package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Minified BackgroundKt (R8 holder in the library's package). */
object a_2 {
    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(brush, shape); mask marks defaults. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape, if (mask and 4 != 0) 1f else alpha)

    /** size in dp */
    @JvmStatic
    fun c(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.c_2.s(modifier, size)

    /** background(brush, shape) with the alpha defaulted (mask bit 2). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = a(modifier, brush, shape, 1f, mask or 4)
}
