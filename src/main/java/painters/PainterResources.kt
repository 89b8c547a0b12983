/*
 * Loads a painter for a drawable resource id for callers with an untyped composer, by running a
 * composable painterResource lambda.
 */
package painters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** painterResource(id) called from lowered code with its composer. */
object PainterResources {
    /**
     * changed is ignored, and the lambda's result is returned directly.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(id: Int, composer: Any, changed: Int): Painter {
        val f: @Composable () -> Painter = { painterResource(id) }
        return (f as (Composer, Int) -> Painter).invoke(y0.d_2.real(composer), 0)
    }
}
