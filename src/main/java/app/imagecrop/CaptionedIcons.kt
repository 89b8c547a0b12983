package app.imagecrop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// The captioned icons and the headed text field that the restart lambdas of this package call, with the
// composer last: the compiled bodies of app/ui2/ComposeUiUtils.kt whose parameters these arguments fill, in order.

/** app.ui2.imageWithCaption: [drawableId] fills its icon slot and [longPressThreshold] its text colour. */
fun imageWithCaption(
    clickModifier: Modifier, caption: String, captionModifier: Modifier, drawableId: Int, imageModifier: Modifier,
    longPressThreshold: Long, composer: Composer, changed: Int,
) = app.ui2.imageWithCaption(clickModifier, caption, captionModifier, drawableId, imageModifier, longPressThreshold, y0.p_2.of(composer), changed)

/** app.ui2.galleryIconWithLabel: [decoration] fills its icon slot and [height] its selected flag. */
fun galleryIconWithLabel(
    clickModifier: Modifier, text: String, textStyle: TextStyle, textModifier: Modifier, decoration: Int, height: Boolean,
    composer: Composer, changed: Int,
) = app.ui2.galleryIconWithLabel(clickModifier, text, textStyle, textModifier, decoration, height, y0.p_2.of(composer), changed)

/** app.ui2.iconWithCaption: [drawableId] fills its icon slot and [iconSize] its text spacing. */
fun iconWithCaption(
    clickModifier: Modifier, caption: String, textStyle: TextStyle?, drawableId: Int, iconSize: Float, composer: Composer, changed: Int,
) = app.ui2.iconWithCaption(clickModifier, caption, textStyle, drawableId, iconSize, y0.p_2.of(composer), changed)

/** app.ui2.galleryIconWithText, whose six parameters these arguments have (app.ui2.tintedIcon takes seven). */
fun tintedIcon(
    clickModifier: Modifier, caption: String, captionModifier: Modifier, drawableId: Int, alpha: Float, enabledDp: Boolean,
    composer: Composer, changed: Int,
) = app.ui2.galleryIconWithText(clickModifier, caption, captionModifier, drawableId, alpha, enabledDp, y0.p_2.of(composer), changed)

/** app.ui2.tintedIcon, whose seven parameters these arguments have (app.ui2.tintedIconWithText takes a colour filter). */
fun tintedIconWithText(
    clickModifier: Modifier, caption: String, captionModifier: Modifier, drawableId: Int, alpha: Float, backgroundColor: Long,
    width: Boolean, composer: Composer, changed: Int,
) = app.ui2.tintedIcon(clickModifier, caption, captionModifier, drawableId, alpha, backgroundColor, width, y0.p_2.of(composer), changed)

/** app.ui2.textFieldWithHeading: [lineCount] fills its keyboard type and [capitalization] its input length. */
fun textFieldWithHeading(
    heading: String, headingModifier: Modifier, hint: String, inputModifier: Modifier, lineCount: Int, maxLines: Int,
    capitalization: Int, startFlags: MutableState<String>, composer: Composer, changed: Int,
) = app.ui2.textFieldWithHeading(
    heading, headingModifier, hint, inputModifier, lineCount, maxLines, capitalization, y0.StateV_2(startFlags as MutableState<Any?>),
    y0.p_2.of(composer), changed,
)
