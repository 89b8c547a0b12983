// SHARED (owner H4): partial
package La

/** kotlinx.coroutines.CoroutineScope */
typealias e_2 = kotlinx.coroutines.CoroutineScope
