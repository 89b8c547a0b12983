package t1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Minified TextStyle constructor ($default form): colour, size and weight; the rest default. */
object I_2 {
    operator fun invoke(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
}
