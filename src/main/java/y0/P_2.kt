package y0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Minified snapshot policies: [h] structural equality, [d] never equal. */
object P_2 {
    @JvmField
    val h: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val d: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
