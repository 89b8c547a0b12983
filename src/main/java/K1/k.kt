/*
 * Wraps a ConstraintSetForInlineDsl built over the scope of h, exposes its knownDirty flag as f,
 * and forwards each remember-lifecycle callback to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package K1

import androidx.compose.runtime.RememberObserver
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Minified ConstraintSetForInlineDsl of scope [h]: [set] is the real one, [f] its knownDirty. */
class k(@JvmField val h: h_2) : RememberObserver {
    @JvmField
    val set = ConstraintSetForInlineDsl(h.scope)

    /**
     * Reads and writes pass straight through to set.knownDirty, so no separate copy of the flag
     * exists here.
     */
    var f: Boolean
        get() = set.knownDirty
        set(value) {
            set.knownDirty = value
        }

    override fun onRemembered() = set.onRemembered()
    override fun onForgotten() = set.onForgotten()
    override fun onAbandoned() = set.onAbandoned()
}
