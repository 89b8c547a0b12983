package S0

import androidx.compose.ui.graphics.Color

/** Minified androidx.compose.ui.graphics.Color: the Companion colours, copy(alpha) and boxing. */
object u_2 {
    val a = Color.Black
    val b = Color.DarkGray
    val c = Color.Gray
    val d = Color.LightGray
    val e = Color.White
    val f = Color.Red
    val g = Color.Blue
    val h = Color.Transparent

    /** copy(alpha) */
    @JvmStatic
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /** Color box */
    operator fun invoke(color: Color): Color = color
}
