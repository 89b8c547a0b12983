/*
 * Holds the ConstraintLayout constraints for one ad element, chosen by an integer variant and
 * applied to a ConstrainScope when the object is invoked, so it can be passed where a
 * ConstrainScope-receiver block is expected. Every variant resolves to one of two layouts. In the
 * first, the element's top follows ref's top, its bottom follows the parent's bottom, and its
 * start sits 1dp after ref's start. In the second, it spans the parent vertically with a bias of
 * zero and starts 10dp after ref's start. Both inputs are fixed at construction, so repeated
 * invokes give the same constraints.
 */
package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ref supplies the top and start edges the element is anchored to; variant picks which of the two
 * layouts invoke applies, and every value outside 0 to 28 takes the else branch.
 */
public class AdLayoutConstraintBlock(
    private val ref: ConstrainedLayoutReference,
    private val variant: Int,
) : Function1<ConstrainScope, Unit> {
    /**
     * Each branch links both vertical edges and the start edge, so the element is placed
     * vertically and by its start; no branch links the end edge.
     */
    public override fun invoke(scope: ConstrainScope) {
        // Variants 0, 2, 4, 6, 8, 9, 11, 13, 15, 17, 19, 20, 22, 24, 26 and 28 give the
        // ref-aligned layout. Variants 1, 3, 5, 7, 10, 12, 14, 16, 18, 21, 23, 25 and 27, and any
        // other value, give the top-biased layout. For example, variant 9 follows 8 into the
        // ref-aligned layout, while 10 switches to the top-biased one.
        when (variant) {
            0 -> {
                // No bias is set in this layout, so ConstraintLayout's default bias of 0.5 centres
                // the element between ref's top and the parent's bottom when it is shorter than
                // that span.
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                // The 1dp margin offsets the start edge just past ref's start.
                scope.start.linkTo(ref.start, 1.dp)
            }
            1 -> {
                // This 10dp start margin differs from the 1dp used by the ref-aligned layout, so
                // the two layouts also differ horizontally.
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                // A vertical bias of 0 pushes the element to the top of the parent span instead of
                // centring it between the parent's top and bottom.
                scope.verticalBias = 0.0f
            }
            2 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            3 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            4 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            5 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            6 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            7 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            8 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            9 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            10 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            11 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            12 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            13 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            14 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            15 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            16 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            17 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            18 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            19 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            20 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            21 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            22 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            23 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            24 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            25 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            26 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            27 -> {
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
            28 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(ref.start, 1.dp)
            }
            else -> {
                // The else branch covers negative variants and every value above 28, so no input
                // leaves the scope without constraints.
                scope.start.linkTo(ref.start, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.verticalBias = 0.0f
            }
        }
    }
}
