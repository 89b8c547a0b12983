package constraints

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstraintLayoutScope as the onboarding forms see it, handed to [K1.h_2]: [helpersHash], [reset],
 * [createRef], referenceSet() (createRefs(): its scope is this scope) and [constrain] (constrainAs).
 */
class ConstraintScope(@JvmField val host: K1.h_2 = K1.h_2()) {
    val helpersHash: Int get() = host.b

    fun reset() = host.f()

    fun referenceSet(): References = References(this)

    fun createRef(): ConstrainedLayoutReference = host.d()

    class References(@JvmField val scope: ConstraintScope)

    companion object {
        /** constrainAs: [block] gets the ConstrainScope of [ref] as [K1.a_2]. */
        @JvmStatic
        fun constrain(modifier: Modifier, ref: ConstrainedLayoutReference, block: (Any?) -> Any?): Modifier =
            K1.h_2.b(modifier, ref) { block(it) }
    }
}
