/*
 * Supplies the constraints for one composable placed among three other layout references, with the
 * layout chosen by indexClickAction; constrainAs invokes an instance with the target's
 * ConstrainScope.
 */
package ads.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ChainConstraintBlock(
    val leftRef: ConstrainedLayoutReference,
    val centerRef: ConstrainedLayoutReference,
    val rightRef: ConstrainedLayoutReference,
    val indexClickAction: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (indexClickAction) {
            // Starts after leftRef and stops before rightRef, and fillToConstraints makes the
            // width exactly that gap.
            0 -> {
                scope.start.linkTo(leftRef.end)
                scope.top.linkTo(leftRef.top)

                scope.bottom.linkTo(centerRef.top)
                scope.end.linkTo(rightRef.start)
                scope.width = Dimension.fillToConstraints
            }

            // Width is 30% of the parent, and with both biases at 1 the box sits at the end and
            // bottom of the space its links leave.
            1 -> {
                scope.top.linkTo(leftRef.bottom)
                scope.start.linkTo(leftRef.start)

                scope.bottom.linkTo(centerRef.bottom)
                scope.end.linkTo(rightRef.start)
                scope.horizontalBias = 1f
                scope.verticalBias = 1f
                scope.width = Dimension.percent(0.3f)
            }

            2 -> {
                scope.start.linkTo(leftRef.end, margin = 4.dp)
                scope.end.linkTo(centerRef.start)
                scope.top.linkTo(leftRef.top)

                scope.bottom.linkTo(rightRef.top)
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                // Any value other than 0, 1 or 2 lands here: the top follows the parent rather
                // than a reference, and the 10dp margins with bias 0 keep the box against the
                // start.
                scope.top.linkTo(scope.parent.top)

                scope.start.linkTo(leftRef.end, margin = 10.dp)
                scope.end.linkTo(centerRef.start, margin = 10.dp)
                scope.bottom.linkTo(rightRef.top)

                scope.horizontalBias = 0f
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
