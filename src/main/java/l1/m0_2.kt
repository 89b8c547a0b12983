package l1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Minified CompositionLocalsKt: [f] is LocalDensity. */
object m0_2 {
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity
}
