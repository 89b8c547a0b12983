package D

/** Minified OffsetKt: c(x, y) = Offset(x, y) as the compiled UI passes it, packed (x in the high 32 bits). */
object c_2 {
    @JvmStatic
    fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
