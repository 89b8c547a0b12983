package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** Theme colours of the compose screens: fromResource = colorResource. */
object ThemeColors {
    @Composable
    fun fromResource(id: Int): Color = colorResource(id)
}
