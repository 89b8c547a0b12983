package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A label of the generate and scan screens: [text] in [style], aligned [align], at most [maxLines] lines. */
@Composable
fun galleryIconWithText(text: String, style: TextStyle, align: TextAlign, modifier: Modifier, maxLines: Int) =
    Text(text, modifier, style = style, textAlign = align, maxLines = maxLines)
