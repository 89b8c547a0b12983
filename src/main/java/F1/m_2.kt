package F1

/** Minified TextUnit helpers on the packed long: [b] the unit type bits (Sp 1 shl 32, Em 2 shl 32), [c] the value. */
object m_2 {
    @JvmStatic
    fun b(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
