/*
 * Exposes ColumnScopeInstance as a plain ColumnScope field, reachable through the invisible-member
 * suppression above.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** Minified ColumnScopeInstance: [a]. */
object y_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
