/*
 * Wraps the material3 circular and linear progress indicators for callers holding either composer
 * kind; each method runs a composable lambda on the real composer from y0.d_2.real.
 */
package w0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Minified material3 ProgressIndicatorKt: b = CircularProgressIndicator, c = LinearProgressIndicator (determinate). */
object x0_2 {
    /**
     * Draws the same indeterminate spinner as a, taking only the modifier and colour from its
     * arguments.
     */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, strokeWidth: Long, trackColor: Int, composer: Any, changed: Int) {
        val c = y0.d_2.real(composer)
        val f: @Composable () -> Unit = { CircularProgressIndicator(modifier, color) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    @JvmStatic
    fun c(progress: Float, modifier: Modifier, color: Color, trackColor: Long, strokeCap: Int, composer: Any, changed: Int) {
        val c = y0.d_2.real(composer)
        // progress is captured once per call and handed over as the lambda through which material3
        // reads it; for example, 0.25f fills a quarter of the track.
        val f: @Composable () -> Unit = { LinearProgressIndicator(progress = { progress }, modifier = modifier, color = color) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    /** CircularProgressIndicator(modifier, color) with the other arguments at their defaults (mask). */
    @JvmStatic
    fun a(modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Any, changed: Int, mask: Int) {
        val f: @Composable () -> Unit = { CircularProgressIndicator(modifier, color) }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
