/*
 * Resolves a drawable id to a Painter by running painterResource inside a small composable lambda
 * on the caller's composer.
 */
package H

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Minified holder: n0(id, composer, changed) = painterResource(id). */
object i_2 {
    @JvmStatic
    fun n0(id: Int, composer: Any, changed: Int): Painter {
        val c = y0.d_2.real(composer)
        var painter: Painter? = null
        // The lambda stores its result in painter; the lambda is invoked synchronously with
        // changed 0, so painter is set before the non-null assertion reads it.
        val f: @Composable () -> Unit = { painter = painterResource(id) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
        return painter!!
    }
}
