// SHARED (owner H4): partial
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's small composables as the compiled UI names them. */
object ComposeUiUtils {
    /** A text in style with the given alignment (TextAlign's value: 3 = centre) and line limit. */
    @Composable
    fun StyledText(text: String, style: TextStyle, align: Int, modifier: Modifier, maxLines: Int) {
        Text(text, modifier, style = style, textAlign = TextAlign.values().getOrNull(align - 1), maxLines = maxLines)
    }
}
