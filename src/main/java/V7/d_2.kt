@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package V7

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

/** Minified compose-ui resource helpers: v0(composer, id) = stringResource(id); i0() the medium weight. */
object d_2 {
    @JvmStatic
    fun v0(composer: Any, id: Int): String {
        val c = y0.d_2.real(composer)
        return c.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun i0(): FontWeight = FontWeight.Medium
}
