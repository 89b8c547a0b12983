package forms

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** The form pieces of [a.a_2]: border = n, label = g (a styled text), labeledField = b (a label and a field holding [state]). */
object FormWidgets {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = a.a_2.n(modifier, width, color, shape)

    @JvmStatic
    fun label(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int, minLines: Int, composer: Any, changed: Int, mask: Int) =
        a.a_2.g(text, style, align, modifier, maxLines, minLines, composer, changed, mask)

    @JvmStatic
    fun labeledField(label: String, labelModifier: Modifier, placeholder: String, modifier: Modifier, keyboard: Int, imeAction: Int, maxLines: Int, state: Any?, composer: Any, changed: Int) =
        a.a_2.b(label, labelModifier, placeholder, modifier, keyboard, imeAction, maxLines, state, composer, changed)
}
