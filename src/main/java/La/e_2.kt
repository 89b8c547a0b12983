package La

/** Minified kotlinx.coroutines.CoroutineScope. */
typealias e_2 = kotlinx.coroutines.CoroutineScope
