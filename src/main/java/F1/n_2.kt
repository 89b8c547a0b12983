package F1

/** Minified TextUnitType: [a] is equals of two packed types. */
object n_2 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
