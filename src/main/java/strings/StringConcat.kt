package strings

/** String concatenation as the minified code calls it. */
object StringConcat {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
