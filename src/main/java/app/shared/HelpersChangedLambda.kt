/*
 * Supplies onHelpersChanged for constraintHost. Each call flips a Boolean state and marks the
 * constraint set dirty, so the layout is measured again with rebuilt constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** onHelpersChanged of a ConstraintLayout{}: flips the remeasure flag and marks the set dirty. */
open class HelpersChangedLambda(
    @JvmField val remeasureRequester: MutableState<*>,
    @JvmField val constraintSet: Any,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flag = remeasureRequester as MutableState<Boolean>
        // Flipping the flag changes its value on every call, so each call invalidates
        // MeasurePolicyLambda's measure, which reads this flag.
        flag.value = !flag.value
        (MeasurePolicyLambda.constraintSetOf(constraintSet) as ConstraintSetForInlineDsl).knownDirty = true
    }
}
