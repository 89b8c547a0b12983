/*
 * Emits a Spacer with modifier by running a composable lambda on the composer from y0.d_2.real,
 * invoked as a (Composer, Int) function with flags 0.
 */
package i0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Minified SpacerKt: b(modifier, composer) = Spacer(modifier). */
object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: Any) {
        val c = y0.d_2.real(composer)
        val f: @Composable () -> Unit = { Spacer(modifier) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }
}
