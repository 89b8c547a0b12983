/*
 * Gives lowered call sites static entry points to small composables. Most members pass their
 * arguments, including the composer and changed flags, straight to a.a_2 or to top-level app.ui2
 * functions, wrapping the composer through y0.p_2.of and y0.d_2.real where needed. StyledText and
 * the row form of textFieldWithHeading build their own Row, Image and Text instead.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
    /**
     * Forwards every argument unchanged to a.a_2.b; keyboard and imeAction stay plain Ints here.
     */
    @JvmStatic
    fun LabeledTextField(label: String, labelModifier: Modifier, placeholder: String, modifier: Modifier, keyboard: Int, imeAction: Int, maxLines: Int, state: Any?, composer: Any, changed: Int) =
        a.a_2.b(label, labelModifier, placeholder, modifier, keyboard, imeAction, maxLines, state, composer, changed)

    /**
     * Forwards to a.a_2.n; withBorder is a second name for this same call.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = a.a_2.n(modifier, width, color, shape)

    /**
     * Forwards every argument unchanged to a.a_2.g, mask included.
     */
    @JvmStatic
    fun text(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int, minLines: Int, composer: Any, changed: Int, mask: Int) =
        a.a_2.g(text, style, align, modifier, maxLines, minLines, composer, changed, mask)

    /** A Create-list cell: the first commit's compiled body galleryIconWithLabel (ComposeUiUtils.kt). */
    @JvmStatic
    fun selectableItem(modifier: Modifier, title: String, style: TextStyle, textModifier: Modifier, icon: Int, isSelected: Boolean, composer: Any, changed: Int) =
        galleryIconWithLabel(modifier, title, style, textModifier, icon, isSelected, y0.p_2.of(y0.d_2.real(composer)), changed)

    /** A text in style with TextAlign's value align (3 = centre) and a line limit. */
    @Composable
    fun StyledText(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int) {
        // align is an index into TextAlign.values(), shifted by one: 3 picks the third entry,
        // while 0, negatives or values past the list give null, which leaves Text's default
        // alignment.
        Text(text, modifier, style = style, textAlign = TextAlign.values().getOrNull(align - 1), maxLines = maxLines)
    }

    /** A scanner option: the first commit's compiled body tintedIconWithText (ComposeUiUtils.kt). */
    @Composable
    fun OptionButton(modifier: Modifier, text: String, style: TextStyle, textModifier: Modifier, icon: Int, iconModifier: Modifier, tint: Color?) =
        tintedIconWithText(modifier, text, style, textModifier, icon, iconModifier, tint, y0.p_2.of(currentComposer), 0)

    /** A row of the scanned code's kind icon ([iconSize] dp, tinted) and its [text] in [style], aligned by [align]. */
    @JvmStatic
    fun textFieldWithHeading(modifier: Modifier, text: String, align: TextAlign, style: TextStyle, textModifier: Modifier, icon: Int, iconSize: Int, tint: Color, composer: Any, changed: Int, mask: Int) {
        // The Row is wrapped in a composable lambda and run by casting it to (Composer, Int) ->
        // Unit, so this non-composable entry point can draw with the composer it was handed. The
        // lambda always gets 0 as its changed value, not the caller's changed.
        val row: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // A null content description keeps the icon out of accessibility announcements;
                // ColorFilter.tint recolours the whole drawable with tint, drawn as a square of
                // iconSize dp.
                Image(painterResource(icon), null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(tint))
                // Here align is already a TextAlign, unlike the Int that StyledText converts.
                Text(text, textModifier, style = style, textAlign = align)
            }
        }
        (row as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }

    /** border(width dp, color, shape) */
    @JvmStatic
    fun withBorder(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = border(modifier, width, color, shape)

    /** The first commit's compiled body textFieldWithHeading (ComposeUiUtils.kt), over [textState]. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun textFieldWithHeading(heading: String, headingModifier: Modifier, hint: String, modifier: Modifier, keyboardType: Int, maxLines: Int, maxInputLength: Int, textState: MutableState<*>) =
        app.ui2.textFieldWithHeading(
            heading, headingModifier, hint, modifier, keyboardType, maxLines, maxInputLength,
            textState as? y0.V_2<Any?> ?: y0.StateV_2(textState as MutableState<Any?>), y0.p_2.of(currentComposer), 0,
        )
}
