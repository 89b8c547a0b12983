package a

import y0.d_2.real
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Minified holder of the app's small composables: n = Modifier.border, g = a styled text,
 * b = a labelled text field, k = an icon-and-label tab.
 */
object a_2 {

    private fun run(composer: Any, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(real(composer), 0)

    /** border(width dp, color, shape) */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** The first commit's compiled body of this text: app.ui2.plainText (ComposeUiUtils.kt). */
    @JvmStatic
    fun g(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int, minLines: Int, composer: Any, changed: Int, mask: Int) =
        app.ui2.plainText(text, style, align, modifier, maxLines, minLines, y0.p_2.of(real(composer)), changed, mask)

    /** The first commit's compiled body of this labelled field: app.ui2.textFieldWithHeading (ComposeUiUtils.kt), over [state]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(label: String, labelModifier: Modifier, placeholder: String, modifier: Modifier, keyboard: Int, imeAction: Int, maxLines: Int, state: Any?, composer: Any, changed: Int) =
        app.ui2.textFieldWithHeading(
            label, labelModifier, placeholder, modifier, keyboard, imeAction, maxLines,
            state as? y0.V_2<Any?> ?: y0.StateV_2(state as MutableState<Any?>), y0.p_2.of(real(composer)), changed,
        )

    /** A tab: icon (a Painter or drawable id) of [iconSize] dp tinted [color], then [label]; bold when [selected]. */
    @JvmStatic
    fun k(modifier: Modifier, label: String, labelModifier: Modifier, icon: Any, iconSize: Float, color: Color, selected: Boolean, composer: Any, changed: Int) =
        run(composer) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Image(if (icon is Int) androidx.compose.ui.res.painterResource(icon) else icon as Painter, null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(color))
                Text(label, labelModifier, color = color, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            }
        }

    /** border(width, color, shape) with the width as Dp */
    @JvmStatic
    fun n(modifier: Modifier, width: androidx.compose.ui.unit.Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}
