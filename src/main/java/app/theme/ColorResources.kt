package app.theme

import androidx.compose.ui.graphics.Color

/** colorResource for the compiled UI. */
object ColorResources {
    @JvmStatic
    fun colorResource(composer: Any, id: Int): Color = G.d_2.v(composer, id)
}
