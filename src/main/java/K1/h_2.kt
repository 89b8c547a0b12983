@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package K1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Minified ConstraintLayoutScope: wraps the real [scope]. [b] (field) is the helpers hash,
 * f() resets, e() creates refs (its b is this scope), d() creates one ref.
 */
class h_2(@JvmField val scope: ConstraintLayoutScope = ConstraintLayoutScope()) {
    val b: Int get() = scope.helpersHashCode

    fun f() = scope.reset()

    fun e(): Refs = Refs(this)

    fun d(): ConstrainedLayoutReference = scope.createRef()

    /** createRefs(): [b] is the scope the refs come from. */
    class Refs(@JvmField val b: h_2)

    companion object {
        /** constrainAs: [block] gets the ConstrainScope of [ref]. */
        @JvmStatic
        fun b(modifier: Modifier, ref: ConstrainedLayoutReference, block: (a_2) -> Any?): Modifier =
            with(ConstraintLayoutScope()) { modifier.constrainAs(ref) { block(a_2(this)) } }
    }
}
