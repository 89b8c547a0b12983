package t1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Minified TextStyle constructor ($default form): colour, size and weight; the rest default. */
object I_2 {
    operator fun invoke(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

    /** The same with a packed colour. */
    operator fun invoke(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight)

    /** The same with a colour that is either a Color or a packed one. */
    operator fun invoke(color: Any, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(color = if (color is Color) color else Color((color as Long).toULong()), fontSize = fontSize, fontWeight = fontWeight)
}
