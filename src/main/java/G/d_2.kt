@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Minified compose-ui helpers: v(composer, id) = colorResource(id), I(n) = n.sp. */
object d_2 {
    @JvmStatic
    fun v(composer: Any, id: Int): Color {
        val c = y0.d_2.real(composer)
        val context = c.consume(LocalContext)
        return Color(context.resources.getColor(id, context.theme))
    }

    @JvmStatic
    fun I(value: Int): TextUnit = value.sp

    @JvmStatic
    fun I(value: Float): TextUnit = value.sp

    /** v as Java callers see it: the colour packed in a long. */
    @JvmStatic
    @JvmName("v")
    fun vPacked(composer: Any, id: Int): Long = v(composer, id).value.toLong()
}
