package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.resources.Color2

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

    /** A Create-list cell: the kind's icon over its title; style carries the selected colour. */
    @JvmStatic
    fun selectableItem(modifier: Modifier, title: String, style: TextStyle, textModifier: Modifier, icon: Int, isSelected: Boolean, composer: Any, changed: Int) {
        val cell: @Composable () -> Unit = {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(icon), null, Modifier.size(28.dp))
                Text(title, textModifier, style = style, textAlign = TextAlign.Center, maxLines = 1)
            }
        }
        (cell as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }

    /** A text in style with TextAlign's value align (3 = centre) and a line limit. */
    @Composable
    fun StyledText(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int) {
        Text(text, modifier, style = style, textAlign = TextAlign.values().getOrNull(align - 1), maxLines = maxLines)
    }

    /** A scanner option: its icon (tinted when [tint] is given) over its label. */
    @Composable
    fun OptionButton(modifier: Modifier, text: String, style: TextStyle, textModifier: Modifier, icon: Int, iconModifier: Modifier, tint: Color?) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(icon), null, iconModifier, colorFilter = tint?.let { ColorFilter.tint(it) })
            Text(text, textModifier, style = style)
        }
    }

    /** A row of the scanned code's kind icon ([iconSize] dp, tinted) and its [text] in [style], aligned by [align]. */
    @JvmStatic
    fun textFieldWithHeading(modifier: Modifier, text: String, align: TextAlign, style: TextStyle, textModifier: Modifier, icon: Int, iconSize: Int, tint: Color, composer: Any, changed: Int, mask: Int) {
        val row: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(icon), null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(tint))
                Text(text, textModifier, style = style, textAlign = align)
            }
        }
        (row as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }

    /** border(width dp, color, shape) */
    @JvmStatic
    fun withBorder(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = border(modifier, width, color, shape)

    /** A one-line heading (12 sp, black, medium) over a transparent TextField of [textState]'s String; [maxInputLength] is not applied. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun textFieldWithHeading(heading: String, headingModifier: Modifier, hint: String, modifier: Modifier, keyboardType: Int, maxLines: Int, maxInputLength: Int, textState: MutableState<*>) {
        Text(heading, headingModifier, color = colorResource(Color2.black), fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, maxLines = 1)
        val transparent = Color.Transparent
        TextField(
            textState.value as String, { (textState as MutableState<String>).value = it }, modifier,
            textStyle = TextStyle(color = colorResource(Color2.text_color), fontSize = 16.sp),
            placeholder = { Text(hint) },
            keyboardOptions = KeyboardOptions(keyboardType = when (keyboardType) { 2 -> KeyboardType.Number; 3 -> KeyboardType.Phone; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; else -> KeyboardType.Text }),
            singleLine = true,
            maxLines = maxLines,
            colors = TextFieldDefaults.colors(focusedContainerColor = transparent, unfocusedContainerColor = transparent, focusedIndicatorColor = transparent, unfocusedIndicatorColor = transparent),
        )
    }
}
