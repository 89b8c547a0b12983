package m2

/** Minified androidx.core Preconditions: [e] is checkArgumentNonnegative. */
object d_2 {
    @JvmStatic
    fun e(value: Int): Int = androidx.core.util.Preconditions.checkArgumentNonnegative(value)
}
