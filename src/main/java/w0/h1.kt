/*
 * Exposes TextFieldDefaults and builds TextFieldColors outside composable code: c runs a
 * composable lambda on the real composer that stores the colors() result in a captured local.
 */
package w0

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Minified material3 TextFieldDefaults: [a] the object, c(...) = colors() with the container and indicator colours given. */
object h1 {
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults

    /**
     * Only the two container colours and the two indicator colours are chosen; every other colour
     * is whatever colors() gives by default.
     */
    @JvmStatic
    fun c(focusedContainer: Color, unfocusedContainer: Color, focusedIndicator: Color, unfocusedIndicator: Color, composer: Any): TextFieldColors {
        var colors: TextFieldColors? = null
        val f: @Composable () -> Unit = {
            colors = TextFieldDefaults.colors(
                focusedContainerColor = focusedContainer,
                unfocusedContainerColor = unfocusedContainer,
                focusedIndicatorColor = focusedIndicator,
                unfocusedIndicatorColor = unfocusedIndicator,
            )
        }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
        // Assigned during the invoke above, so not null here.
        return colors!!
    }
}
