/*
 * Republishes the ComposeUiNode companion's node constructor and setters as fields, so code that
 * builds nodes by hand can pass them by name. The file suppressions let these members and their
 * types be read and exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package k1

import androidx.compose.ui.node.ComposeUiNode

/** Minified ComposeUiNode.Companion: node constructor and the node setters. */
object i_2 {
    @JvmField val b = ComposeUiNode.Constructor
    /**
     * X_2.j hands this setter, together with the materialized modifier, to y0.d_2.T.
     */
    @JvmField val c = ComposeUiNode.SetModifier
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}
