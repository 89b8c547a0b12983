package y1

import androidx.compose.ui.text.font.FontWeight

/** Minified FontWeight.Companion: [g] Normal, [h] Bold, [i] Medium. */
object y_2 {
    @JvmField val g = FontWeight.Normal
    @JvmField val h = FontWeight.Bold
    @JvmField val i = FontWeight.Medium
}
