package scaling

import androidx.compose.ui.layout.ContentScale

/** ContentScale constants: an icon fits its bounds. */
object ContentScales {
    @JvmField
    val iconScale: ContentScale = ContentScale.Fit
}
