/*
 * reversed swaps between the two shared instances instead of wrapping, so reversing twice returns
 * the original singleton. Null arguments throw through !!.
 */
package util.comparison

/**
 * Compares comparable values in natural order (0) or in reverse order (any other value).
 */
class ComparableOrder(private val order: Int) : Comparator<Comparable<Any>?> {

    companion object {
        val ASCENDING = ComparableOrder(0)
        val DESCENDING = ComparableOrder(1)
    }

    override fun compare(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        when (order) {
            // compare(1, 2) is negative for order 0 and positive for any other order.
            0 -> return a!!.compareTo(b!!)
            else -> return b!!.compareTo(a!!)
        }
    }

    override fun reversed(): Comparator<Comparable<Any>?> {
        when (order) {
            0 -> return ComparableOrder.DESCENDING
            else -> return ComparableOrder.ASCENDING
        }
    }

}
