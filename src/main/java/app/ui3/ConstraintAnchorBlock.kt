/*
 * Builds a constraint block for a reference tied to a horizontal anchor, with start and end linked
 * to the parent in both cases. When block is 0 the reference's bottom sits on the anchor.
 * Otherwise its top sits on the anchor and its width is set to 52 percent.
 */
package app.ui3

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Links a reference to a horizontal anchor and centres it horizontally in the parent.
 */
class ConstraintAnchorBlock(private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor, private val block: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Only 0 takes the first branch; every other value, negative ones included, gets the
            // top link and the 52 percent width.
            when (block) {
                0 -> {
                    bottom.linkTo(anchor)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

                else -> {
                    top.linkTo(anchor)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.percent(0.52f)
                }
            }
        }
    }
}
