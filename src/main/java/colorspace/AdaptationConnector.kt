/*
 * Converts packed colors from one RGB color space to another through a single 3x3 matrix, built
 * once in init from both spaces' matrices and white points. transform reuses that matrix on every
 * call: it linearizes each channel with the source decoder, mixes the channels, re-encodes with
 * the destination encoder and repacks with alpha unchanged.
 */
package colorspace

import S0.M_2
import graphics.ColorCompanion

class AdaptationConnector(
    val source: RgbColorSpace,
    val destination: RgbColorSpace,
    intent: Int
) : ColorConnector(destination, source, destination, null) {
    /**
     * Stored column-major: the weight of input channel j on output channel i sits at index j*3+i,
     * which is the layout transform reads.
     */
    val matrix: FloatArray

    init {
        val destinationWhitePoint = destination.whitePoint
        val sourceWhitePoint = source.whitePoint
        var sourceMatrix = source.matrix
        var destinationInverse = destination.inverseMatrix
        // Equal white points need no adaptation, so source RGB goes to XYZ and straight back out
        // through the destination's inverse matrix.
        val adapted = if (sourceWhitePoint.isSame(destinationWhitePoint)) {
            destinationInverse.multiply(sourceMatrix)
        } else {
            val sourceXyz = sourceWhitePoint.toXyz()
            val destinationXyz = destinationWhitePoint.toXyz()
            val bradford = ChromaticAdaptation.MODEL_BRADFORD.inverseMatrix
            // Both sides are first adapted to the reference white point.
            if (!sourceWhitePoint.isSame(referenceWhitePoint)) {
                // Prefixes the source matrix with an adaptation from the source white to the
                // reference white, built from the bradford matrix.
                sourceMatrix = chromaticAdaptation(bradford, sourceXyz, referenceWhitePointXyz.copyOf(3))
                    .multiply(sourceMatrix)
            }
            if (!destinationWhitePoint.isSame(referenceWhitePoint)) {
                // The destination side is adapted the same way and then inverted, because it is
                // applied last to go from XYZ back to destination RGB.
                destinationInverse = chromaticAdaptation(bradford, destinationXyz, referenceWhitePointXyz.copyOf(3))
                    .multiply(destination.matrix)
                    .inverse()
            }
            destinationInverse.multiply(
                if (intent == 3) {
                    // Intent 3 also scales each XYZ axis by source white over destination white.
                    // For example, X whites of 0.95 and 0.96 scale X by about 0.99. Other intents
                    // skip this scaling.
                    multiplyDiagonal(
                        floatArrayOf(
                            sourceXyz[0] / destinationXyz[0],
                            sourceXyz[1] / destinationXyz[1],
                            sourceXyz[2] / destinationXyz[2]
                        ),
                        sourceMatrix
                    )
                } else {
                    sourceMatrix
                }
            )
        }
        this.matrix = adapted
    }

    override fun transform(packed: Long): Long {
        val x = ColorCompanion.red(packed)
        val y = ColorCompanion.green(packed)
        val z = ColorCompanion.blue(packed)
        val a = ColorCompanion.alpha(packed)

        val vx = source.decoder.transfer(x.toDouble()).toFloat()
        val vy = source.decoder.transfer(y.toDouble()).toFloat()
        val vz = source.decoder.transfer(z.toDouble()).toFloat()

        var r = vx * matrix[0] + vy * matrix[3] + vz * matrix[6]
        var g = vx * matrix[1] + vy * matrix[4] + vz * matrix[7]
        var b = vx * matrix[2] + vy * matrix[5] + vz * matrix[8]

        r = destination.encoder.transfer(r.toDouble()).toFloat()
        g = destination.encoder.transfer(g.toDouble()).toFloat()
        b = destination.encoder.transfer(b.toDouble()).toFloat()

        return M_2.b(r, g, b, a, destination)
    }
}
