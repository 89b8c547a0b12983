/*
 * Spreads the varargs into a read-only list; no arguments give an empty list.
 */
package collections

/** listOf. */
object ListUtils {
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = listOf(*items)
}
