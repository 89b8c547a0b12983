@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package V7

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

/** Minified compose-ui resource helpers: v0(composer, id) = stringResource(id); i0() the medium weight. */
object d_2 {
    @JvmStatic
    fun v0(composer: Any, id: Int): String {
        val c = if (composer is y0.m_2) composer.composer else composer as Composer
        return c.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun i0(): FontWeight = FontWeight.Medium
}
