package app.components

import y0.d_2.real
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The result screen's small building blocks, called from lowered code with its (wrapped) composer. */
object ScanComponents {

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(real(composer), 0)

    /** Text cut with an ellipsis after [maxLines] lines. */
    @JvmStatic
    fun EllipsizedText(text: String, style: TextStyle, maxLines: Int, modifier: Modifier, overflow: Int, minLines: Int, composer: Any, changed: Int, default: Int) =
        compose(composer) { Text(text, modifier, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }

    /** A round icon with its caption below: the result screen's action buttons. */
    @JvmStatic
    fun CaptionIconButton(modifier: Modifier, label: String, style: TextStyle, labelModifier: Modifier, icon: Int, iconModifier: Modifier, tint: Color?, composer: Any, changed: Int) =
        compose(composer) {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(icon), label, iconModifier, colorFilter = tint?.let { ColorFilter.tint(it) })
                Text(label, labelModifier, style = style)
            }
        }

    /** An icon followed by its label in one row (the "scan again" button). */
    @JvmStatic
    fun IconTextButton(modifier: Modifier, label: String, description: String?, style: TextStyle, textModifier: Modifier, icon: Int, iconSize: Float, tint: Color, composer: Any, changed: Int, default: Int) =
        compose(composer) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(icon), description, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(tint))
                Text(label, textModifier, style = style)
            }
        }
}
