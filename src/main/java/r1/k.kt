/*
 * Wraps Modifier.semantics for callers holding an untyped properties lambda; b fixes
 * mergeDescendants to false.
 */
package r1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Minified SemanticsModifierKt: a(modifier, merge, properties) = semantics; b = semantics(false). */
object k {
    /**
     * The cast to a receiver lambda is unchecked for its parameter type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic
    fun b(modifier: Modifier, properties: Any): Modifier = a(modifier, false, properties)
}
