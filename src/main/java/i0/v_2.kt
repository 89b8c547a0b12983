/*
 * Builds the Column measure policy, always with Arrangement.Top and the given horizontal
 * alignment. It runs a composable lambda on the composer from y0.d_2.real and returns the policy
 * the lambda captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Minified ColumnKt: a(horizontalAlignment, composer, changed) = the Column measure policy (Top). */
object v_2 {
    /**
     * changed is ignored, and the lambda runs with flags 0.
     */
    @JvmStatic
    fun a(horizontalAlignment: Alignment.Horizontal, composer: Any, changed: Int): MeasurePolicy {
        val c = y0.d_2.real(composer)
        var policy: MeasurePolicy? = null
        val f: @Composable () -> Unit = { policy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
        // invoke runs the lambda before returning, so policy is set by the time of this read.
        return policy!!
    }
}
