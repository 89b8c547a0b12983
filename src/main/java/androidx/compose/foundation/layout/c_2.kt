/*
 * Forwards short-named size calls to Compose's size modifiers and turns raw Float or Int values
 * into dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Minified SizeKt (R8 holder in the library's package): the size modifiers, sizes in dp. */
object c_2 {
    /** fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /**
     * fraction is the share of the parent's maximum width to fill; for example, 0.5f fills half of
     * it.
     */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    /**
     * d and i give the same result, a fixed height in dp. The Int overload of d below does the
     * same for whole dp values.
     */
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentSize()
    /**
     * size sets both width and height; for example, 24f gives a 24 dp square.
     */
    @JvmStatic fun s(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** height(h) with an Int height */
    @JvmStatic fun d(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
}
