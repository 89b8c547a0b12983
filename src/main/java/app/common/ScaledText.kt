/*
 * Two small title composables: a text capped at a number of lines that ends in an ellipsis, and a
 * row that puts an icon before a coloured title.
 */
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** A title held to [maxLines] lines (the result screen's toolbar title). */
@Composable
fun ScaledText(text: String, style: TextStyle, align: TextAlign, modifier: Modifier, maxLines: Int) {
    // Text past maxLines is dropped: with maxLines = 1, a title too long for the width shows as
    // one line ending in an ellipsis.
    Text(text, modifier, style = style, textAlign = align, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** The code kind's icon and title side by side. */
@Composable
fun IconTitleRow(modifier: Modifier, title: String, titleModifier: Modifier, icon: Int, iconModifier: Modifier, color: Color) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The title is also the icon's content description, so the same words label both.
        Image(painterResource(icon), title, iconModifier)
        Text(title, titleModifier, color = color)
    }
}
