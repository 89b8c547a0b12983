/*
 * Adapts MultiMeasureLayout and a node's modifier materializer for callers with an untyped
 * composer. a emits the layout with the given policy and content. j returns a three-argument
 * function that opens a replaceable group keyed 509942095 and materializes modifier on the
 * composer. It then passes the result, with the SetModifier setter k1.i_2.c, to y0.d_2.T.
 */
package i1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout

/** Minified LayoutKt: a(modifier, content, policy, composer, changed) = MultiMeasureLayout. */
object X_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun a(modifier: Modifier, content: Any, policy: MeasurePolicy, composer: Any, changed: Int) {
        // changed is not forwarded; the composable runs with flags 0 on the converted composer.
        val c = y0.d_2.real(composer)
        val f: @Composable () -> Unit = { MultiMeasureLayout(modifier, content as @Composable () -> Unit, policy) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    /** modifierMaterializerOf: sets the materialized [modifier] on the node being built. */
    @JvmStatic
    fun j(modifier: Modifier): (Any?, Composer, Int) -> Unit = { _, c, _ ->
        c.startReplaceableGroup(509942095)
        y0.d_2.T(materializeOn(c, modifier), k1.i_2.c, c)
        c.endReplaceableGroup()
    }
}
