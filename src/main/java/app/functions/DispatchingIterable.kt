/*
 * Builds an iterator over payload by casting it to the class that type selects; a mismatched
 * payload throws ClassCastException.
 */
package app.functions

import iterators.ElementSourceIterator
import sources.ElementSource

/** Iterable whose iterator is selected by [type]. */
class DispatchingIterable(
    val payload: Any,
    val type: Int
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return when (this.type) {
            0 -> Ea.b_2(payload as Ea.c_2)
            1 -> ElementSourceIterator(payload as ElementSource)
            // Any type other than 0, 1 or 2 yields IndexedValue pairs from the thunk's array
            // payload.
            2 -> (payload as Array<*>).iterator()
            else -> ((payload as MultiActionThunk).payload as Array<*>).withIndex().iterator()
        }
    }
}
