/*
 * Builds the Row measure policy for callers that hold only an untyped composer. The composer is
 * converted through y0.d_2.real, and a composable lambda is run on it to call rowMeasurePolicy.
 * The policy that lambda captured is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Minified RowKt: a(horizontalArrangement, verticalAlignment, composer, changed) = the Row measure policy. */
object U_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any, verticalAlignment: Alignment.Vertical, composer: Any, changed: Int): MeasurePolicy {
        val c = y0.d_2.real(composer)
        // Any argument that is not an Arrangement.Horizontal falls back to Arrangement.Start
        // instead of failing the cast.
        val arrangement = horizontalArrangement as? Arrangement.Horizontal ?: Arrangement.Start
        var policy: MeasurePolicy? = null
        val f: @Composable () -> Unit = { policy = rowMeasurePolicy(arrangement, verticalAlignment) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
        // The lambda runs synchronously inside invoke, so policy is already assigned when it is
        // read here.
        return policy!!
    }
}
