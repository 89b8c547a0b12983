package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** A text of the settings rows (SettingsRowContent): style, alignment and line limit as given. */
@Composable
fun AppText(
    text: String,
    style: TextStyle,
    textAlign: TextAlign,
    modifier: Modifier,
    maxLines: Int,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(text, modifier, style = style, textAlign = textAlign, maxLines = maxLines, overflow = overflow)
}
