/*
 * Builds a Compose Offset from x and y floats for Java callers.
 */
package geometry

import androidx.compose.ui.geometry.Offset

/** Offset(x, y). */
object Offsets {
    @JvmStatic
    fun of(x: Float, y: Float): Offset = Offset(x, y)
}
