package i1

import androidx.compose.ui.layout.ContentScale

/** Minified ContentScale.Companion: [b] Crop, [e] Fit. */
object i_2 {
    @JvmField val b: ContentScale = ContentScale.Crop
    @JvmField val e: ContentScale = ContentScale.Fit
}
