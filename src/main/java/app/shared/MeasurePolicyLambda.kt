@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

/**
 * The measure policy of a ConstraintLayout{}: reads the content tracker, measures the children
 * through the measurer and the constraint set, reads the remeasure flag, then places them.
 * [kind] is the layout the lambda was made for; all kinds measure alike.
 */
open class MeasurePolicyLambda(
    @JvmField val contentTracker: MutableState<*>,
    @JvmField val measurer: Any,
    @JvmField val constraintSet: Any,
    @JvmField val remeasureRequester: MutableState<*>,
    @JvmField val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val m = measurer as Measurer
        val size = m.performMeasure(constraints, layoutDirection, constraintSetOf(constraintSet), measurables, 257)
        remeasureRequester.value
        return layout(size.width, size.height) {
            val placement = this
            with(m) { placement.performLayout(measurables) }
        }
    }

    companion object {
        /** The real constraint set of a wrapped (K1.k) or plain one. */
        @JvmStatic
        fun constraintSetOf(set: Any): ConstraintSet = if (set is K1.k) set.set else set as ConstraintSet
    }
}
