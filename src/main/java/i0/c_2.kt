package i0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Minified SpacerKt: b(modifier, composer) = Spacer(modifier). */
object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: Any) {
        val c = if (composer is y0.m_2) composer.composer else composer as Composer
        val f: @Composable () -> Unit = { Spacer(modifier) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }
}
