/*
 * Wraps the owner's alternate transfer functions as a Double function: mode 0 clamps the input to
 * minValue..maxValue and then encodes, and any other mode decodes first and then clamps the
 * output.
 */
package colorspace

import kotlin.jvm.internal.Lambda

class ComponentMapper(
    val owner: RgbColorSpace,
    val mode: Int
) : Lambda<Double>(1), Function1<Double, Double> {
    override fun invoke(x: Double): Double {
        return when (mode) {
            0 -> {
                val clamped = x.coerceIn(owner.minValue.toDouble(), owner.maxValue.toDouble())
                owner.encoderAlt.transfer(clamped)
            }
            else -> owner.decoderAlt.transfer(x).coerceIn(owner.minValue.toDouble(), owner.maxValue.toDouble())
        }
    }
}
