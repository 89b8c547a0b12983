// SHARED (owner H4): partial
package G0

import androidx.compose.runtime.Composer

/** runtime.internal.ComposableLambdaImpl(key, tracked, block), argument order as the callers give it. */
class g_2(val key: Int, val block: Any, val tracked: Boolean) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
