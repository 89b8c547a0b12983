/*
 * Exposes fixed Alignment values as fields: b top-start, g centre, m vertical centre, n horizontal
 * start, o horizontal centre.
 */
package L0

import androidx.compose.ui.Alignment

/** Minified Alignment.Companion constants the compiled UI reads. */
object b_2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally
}
