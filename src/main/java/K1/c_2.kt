/*
 * Links a constraint anchor to a target anchor and turns a plain float margin into Dp; for
 * example, a margin of 8f becomes 8.dp.
 */
package K1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** Minified linkTo$default of the anchorables: [a] top/bottom, [b] start/end; margin in dp. */
object c_2 {
    /**
     * a links top/bottom (horizontal) anchors, and b below links start/end (vertical) anchors.
     */
    @JvmStatic
    fun a(from: HorizontalAnchorable, to: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        from.linkTo(to, margin.dp)

    @JvmStatic
    fun b(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        from.linkTo(to, margin.dp)
}
