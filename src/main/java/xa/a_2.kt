package xa

import kotlin.math.roundToInt

/** Minified kotlin.math holder: [H] is Float.roundToInt. */
object a_2 {
    @JvmStatic
    fun H(value: Float): Int = value.roundToInt()
}
