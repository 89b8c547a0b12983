@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

/** Theme colours of the compose screens: fromResource = colorResource. */
object ThemeColors {
    @Composable
    fun fromResource(id: Int): Color = colorResource(id)

    /** colorResource(id) from lowered code, as the packed Color value. */
    @JvmStatic
    fun colorOf(composer: Composer, id: Int): Long =
        Color(composer.consume(LocalContext).getColor(id)).value.toLong()
}
