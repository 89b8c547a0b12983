/*
 * Compose helpers: k clips a modifier to a shape, and b shows a HorizontalPager whose pages are
 * drawn by a ComposableLambda.
 */
package aa

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Minified ClipKt: k(modifier, shape) = Modifier.clip(shape). */
object d_2 {
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** HorizontalPager(state, modifier) whose page content is the [content] lambda (PagerScope, page). */
    @JvmStatic
    fun b(
        pageSpacing: Float, beyondViewportPageCount: Int, unused: Int, changed: Int, content: ComposableLambda,
        contentPadding: Any?, modifier: Modifier, pageSize: Any?, flingBehavior: Any?, key: Any?, connection: Any?,
        state: PagerState, alignment: Any?, snapPosition: Any?, composer: Any, reverseLayout: Boolean, userScrollEnabled: Boolean,
    ) {
        // Runs the pager inside a composable lambda invoked with changed 0 on the composer from
        // y0.d_2.real. Each page calls content with the PagerScope as its first argument, then the
        // page index and the current composer.
        val f: @Composable () -> Unit = {
            HorizontalPager(state, modifier) { page -> content.invoke(this, page, currentComposer, 0) }
        }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
