/*
 * Reads MaterialTheme.typography for a caller holding either composer kind by running a composable
 * lambda that stores it in a local.
 */
package w0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Minified material3 LocalTypography (internal there): a(composer) reads MaterialTheme.typography. */
object G1_2 {
    @JvmStatic
    fun a(composer: Any): Typography {
        var typography: Typography? = null
        val f: @Composable () -> Unit = { typography = MaterialTheme.typography }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
        // Set by then, since invoke runs the lambda before returning.
        return typography!!
    }
}
