package S0

import androidx.compose.ui.graphics.Color

/** The boxed colours `new S0.u_2(S0.M_2.d(argb))` of the compiled Java UI, which javac cannot write (Color is a value class). */
object ColorBoxes {
    /** listOf(Color(argb), ...) */
    @JvmStatic
    fun of(vararg argb: Long): List<Color> = argb.map { Color(it) }
}
