package u0

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Minified BoxKt: [a] is the default Box measure policy (TopStart, no propagation). */
object G_2 {
    @JvmField
    val a: MeasurePolicy = i0.o_2.e(Alignment.TopStart, false)
}
