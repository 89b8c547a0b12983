package J0

/** Minified androidx.compose.runtime.snapshots.SnapshotStateList. */
typealias u_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
