/*
 * Builds Compose shapes: the shared CircleShape, and RoundedCornerShape from a radius given as
 * Float dp or Dp, from a percent, or from four corner radii.
 */
package p0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Minified RoundedCornerShapeKt: [a] CircleShape; a(dp) and b(4 corners, mask) RoundedCornerShape. */
object e_2 {
    @JvmField
    val a: Shape = CircleShape

    /**
     * radius is read as dp, so a(12f) rounds every corner by 12 dp, while a(12) with an Int means
     * 12 percent.
     */
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun a(radius: androidx.compose.ui.unit.Dp): RoundedCornerShape = RoundedCornerShape(radius)

    /**
     * mask is ignored and all four corners are always given; start and end corners mirror in
     * right-to-left layouts.
     */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
