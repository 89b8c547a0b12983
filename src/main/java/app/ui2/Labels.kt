package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The small labels of the crop screen, called from lowered code with the composer last.

private fun run(composer: Any, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)

/**
 * An icon ([iconRes], [iconSize] dp, tinted [iconTint]) and then [text] in [textModifier]; the
 * text is centred unless [textAlign] is given (bit 4 of [defaults] means it was not).
 */
fun iconText(
    modifier: Modifier, text: String, textAlign: TextAlign?, style: TextStyle?, textModifier: Modifier,
    iconRes: Int, iconSize: Float, iconTint: Color, composer: Any, changed: Int, defaults: Int,
) = run(composer) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), null, Modifier.size(iconSize.dp), tint = iconTint)
        Text(text, textModifier, textAlign = if (defaults and 4 != 0) TextAlign.Center else textAlign, style = style ?: TextStyle.Default)
    }
}

/** [iconText] with the tint as a colour long. */
fun iconText(
    modifier: Modifier, text: String, textAlign: TextAlign?, style: TextStyle?, textModifier: Modifier,
    iconRes: Int, iconSize: Float, iconTint: Long, composer: Any, changed: Int, defaults: Int,
) = iconText(modifier, text, textAlign, style, textModifier, iconRes, iconSize, Color(iconTint.toULong()), composer, changed, defaults)

/** The first commit's compiled body of this label: [tintedIconWithText] in app/ui2/ComposeUiUtils.kt. */
fun IconLabel(
    modifier: Modifier, text: String, style: TextStyle, textModifier: Modifier, iconRes: Int, iconModifier: Modifier,
    tint: Color?, composer: Any, changed: Int,
) = tintedIconWithText(modifier, text, style, textModifier, iconRes, iconModifier, tint, y0.p_2.of(y0.d_2.real(composer)), changed)

/** The first commit's compiled body of this label: [plainText] in app/ui2/ComposeUiUtils.kt. */
fun textLabel(
    text: String, style: TextStyle?, align: Int, modifier: Modifier?, maxLines: Int, minLines: Int,
    composer: Any, changed: Int, defaults: Int,
) = plainText(text, style, align, modifier, maxLines, minLines, y0.p_2.of(y0.d_2.real(composer)), changed, defaults)
