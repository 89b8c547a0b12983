/*
 * Runs AndroidView from a lowered call that passes the composer and the change flags in as
 * arguments.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Minified AndroidView_androidKt (R8 holder in the library's package): b(factory, modifier, update, ...) = AndroidView. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(factory: Any, modifier: Modifier?, update: Any?, composer: Any, changed: Int, mask: Int) {
        // The composer passed in goes through y0.d_2.real, and the result is what the lambda below
        // is invoked with.
        val c = y0.d_2.real(composer)
        // A null modifier falls back to Modifier, and a null update falls back to a no-op. The
        // lambda is invoked as (Composer, Int) with flags 0.
        val f: @Composable () -> Unit = {
            AndroidView(factory as (Context) -> View, modifier ?: Modifier, (update as ((View) -> Unit)?) ?: {})
        }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }
}
