package ia

/** Minified kotlin collections: T(array) = listOf(*array). */
object m_2 {
    @JvmStatic
    fun <T> T(elements: Array<out T>): List<T> = elements.toList()
}
