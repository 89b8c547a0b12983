/*
 * Exposes LocalDensity directly, and LocalLayoutDirection wrapped in a Provider whose a builds the
 * provides pair.
 */
package l1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Minified CompositionLocalsKt: [f] is LocalDensity. */
object m0_2 {
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalLayoutDirection, with [Provider.a] as provides. */
    @JvmField
    val l = Provider(androidx.compose.ui.platform.LocalLayoutDirection)

    class Provider<T>(@JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<T>) {
        // For example, l.a(LayoutDirection.Rtl) yields a ProvidedValue that overrides the
        // direction for a subtree.
        fun a(value: T): androidx.compose.runtime.ProvidedValue<T> = local provides value
    }
}
