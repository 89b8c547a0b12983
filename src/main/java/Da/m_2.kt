package Da

/** Minified geometry Size(width, height) packed in a long: width in the high 32 bits, height in the low. */
object m_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL)
}
