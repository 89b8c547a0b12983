package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Minified PaddingKt (R8 holder in the library's package): paddings in dp; a mask marks defaults (0). */
object a_2 {
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun f(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** aspectRatio(1f): a square box (the get-started icon). */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    /** padding(horizontal, vertical)$default with an Int horizontal; mask bit 2: vertical default (0). */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}
