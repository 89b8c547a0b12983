/*
 * Forwards a corner radius to p0.e_2.a and returns the shape.
 */
package corners

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShape(radius dp), as [p0.e_2]. */
object RoundedShapes {
    @JvmStatic
    fun of(radius: Float): RoundedCornerShape = p0.e_2.a(radius)
}
