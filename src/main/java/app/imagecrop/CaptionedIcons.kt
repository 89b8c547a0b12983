package app.imagecrop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui2.ComposeUiUtils
import app.ui2.IconLabel

// The captioned icons and the headed text field that the restart lambdas of this package call, with the
// composer last, drawn as the compiled bodies in app/ui2/ComposeUiUtils draw them.

private fun run(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** [drawableId] in [imageModifier], then one centred line of [caption] (16 sp, bold, in the colour [longPressThreshold]). */
fun imageWithCaption(
    clickModifier: Modifier, caption: String, captionModifier: Modifier, drawableId: Int, imageModifier: Modifier,
    longPressThreshold: Long, composer: Composer, changed: Int,
) = run(composer) {
    Row(clickModifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(drawableId), "Gallery Icon", imageModifier)
        Text(
            caption, captionModifier, Color(longPressThreshold.toULong()), 16.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1,
        )
    }
}

/** [IconLabel]: the icon [decoration] on a circle, white on color_primary_dark when [height] (selected), else the reverse. */
fun galleryIconWithLabel(
    clickModifier: Modifier, text: String, textStyle: TextStyle, textModifier: Modifier, decoration: Int, height: Boolean,
    composer: Composer, changed: Int,
) = run(composer) {
    val background = colorResource(if (height) R.color.color_primary_dark else R.color.white)
    val tint = colorResource(if (height) R.color.white else R.color.color_primary_dark)
    IconLabel(
        clickModifier, text, textStyle, textModifier, decoration, Modifier.background(background, CircleShape).padding(12.dp),
        tint, currentComposer, 0,
    )
}

/** One line of [caption] (start-aligned) and then the icon [drawableId], [iconSize] dp high, 10 dp after it. */
fun iconWithCaption(
    clickModifier: Modifier, caption: String, textStyle: TextStyle?, drawableId: Int, iconSize: Float, composer: Composer, changed: Int,
) = run(composer) {
    Row(clickModifier, verticalAlignment = Alignment.CenterVertically) {
        Text(caption, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle ?: TextStyle.Default)
        Image(painterResource(drawableId), "Gallery Icon", Modifier.height(iconSize.dp).padding(start = 10.dp))
    }
}

/**
 * galleryIconWithText's body, whose arguments these are: the icon [drawableId] on a circle (white on color_primary_dark
 * when [enabledDp], i.e. selected, else unselected_icon on unselected_bg) over its [caption], shown only while selected.
 * [alpha] fills that function's icon size, which its body does not draw with either.
 */
fun tintedIcon(
    clickModifier: Modifier, caption: String, captionModifier: Modifier, drawableId: Int, alpha: Float, enabledDp: Boolean,
    composer: Composer, changed: Int,
) = run(composer) {
    Column(clickModifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val background = colorResource(if (enabledDp) R.color.color_primary_dark else R.color.unselected_bg)
        val tint = colorResource(if (enabledDp) R.color.white else R.color.unselected_icon)
        Image(
            painterResource(drawableId), "Gallery Icon", Modifier.background(background, CircleShape).padding(10.dp),
            colorFilter = ColorFilter.tint(tint),
        )
        if (enabledDp) {
            Text(
                caption, captionModifier, colorResource(R.color.black), 10.sp, fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1,
            )
        }
    }
}

/**
 * tintedIcon's body, whose arguments these are: the icon [drawableId], [alpha] dp high (white-tinted unless [width],
 * i.e. selected), then one line of [caption] (14 sp, bold) in white when selected, else in the colour [backgroundColor].
 */
fun tintedIconWithText(
    clickModifier: Modifier, caption: String, captionModifier: Modifier, drawableId: Int, alpha: Float, backgroundColor: Long,
    width: Boolean, composer: Composer, changed: Int,
) = run(composer) {
    Row(clickModifier, verticalAlignment = Alignment.CenterVertically) {
        val white = colorResource(R.color.white)
        Image(
            painterResource(drawableId), "Gallery Icon", Modifier.height(alpha.dp),
            colorFilter = if (width) null else ColorFilter.tint(white),
        )
        Text(
            caption, captionModifier, if (width) white else Color(backgroundColor.toULong()), 14.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1,
        )
    }
}

/** [ComposeUiUtils.textFieldWithHeading]: [heading] over a text field of [startFlags]; [lineCount] is its keyboard type. */
fun textFieldWithHeading(
    heading: String, headingModifier: Modifier, hint: String, inputModifier: Modifier, lineCount: Int, maxLines: Int,
    capitalization: Int, startFlags: MutableState<String>, composer: Composer, changed: Int,
) = run(composer) {
    ComposeUiUtils.textFieldWithHeading(heading, headingModifier, hint, inputModifier, lineCount, maxLines, capitalization, startFlags)
}
