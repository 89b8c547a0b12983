/*
 * Positions a composable relative to a sibling reference and its parent, with the variant choosing
 * the rule set. Variants 0 and 1 hang the element 10dp below referenceBlock and stretch it down to
 * the parent bottom. Any other variant left-aligns it and takes its top anchor from
 * showSpreadState at the moment invoke runs.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ToggleConstraintBlock(
    val referenceBlock: ConstrainedLayoutReference,
    val showSpreadState: MutableState<Boolean>,
    val variant: Int
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ) {
        when (variant) {
            0 -> with(scope) {
                // the state is read, but both outcomes give the same constraints
                showSpreadState.value
                top.linkTo(referenceBlock.bottom, 10.dp)
                val parent = scope.parent
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // The height spans from 10dp below the reference down to the parent bottom. For
                // example, a reference ending at 200dp in an 800dp parent leaves 590dp.
                height = Dimension.fillToConstraints
            }

            1 -> with(scope) {
                // the state is read, but both outcomes give the same constraints
                showSpreadState.value
                top.linkTo(referenceBlock.bottom, 10.dp)
                val parent = scope.parent
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }

            else -> with(scope) {
                // False stacks the element under the reference; true lifts it to 10dp below the
                // parent top and ignores the reference.
                if (!showSpreadState.value) {
                    top.linkTo(referenceBlock.bottom, 10.dp)
                } else {
                    top.linkTo(parent.top, 10.dp)
                }
                start.linkTo(parent.start, 2.dp)
                end.linkTo(parent.end)
                horizontalBias = 0.0f
            }
        }
    }
}
