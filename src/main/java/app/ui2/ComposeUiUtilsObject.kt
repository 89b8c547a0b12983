package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's small composables as the compiled UI names them (same bodies as the minified a.a_2). */
object ComposeUiUtils {
    @JvmStatic
    fun LabeledTextField(label: String, labelModifier: Modifier, placeholder: String, modifier: Modifier, keyboard: Int, imeAction: Int, maxLines: Int, state: Any?, composer: Any, changed: Int) =
        a.a_2.b(label, labelModifier, placeholder, modifier, keyboard, imeAction, maxLines, state, composer, changed)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = a.a_2.n(modifier, width, color, shape)

    @JvmStatic
    fun text(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int, minLines: Int, composer: Any, changed: Int, mask: Int) =
        a.a_2.g(text, style, align, modifier, maxLines, minLines, composer, changed, mask)

    /** A text in style with TextAlign's value align (3 = centre) and a line limit. */
    @Composable
    fun StyledText(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int) {
        Text(text, modifier, style = style, textAlign = TextAlign.values().getOrNull(align - 1), maxLines = maxLines)
    }
}
