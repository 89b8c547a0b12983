/*
 * Supplies the lambda that ConstraintLayout's constrainAs expects, placing one composable against
 * a single reference element or the parent. Each instance holds that reference and a variant
 * number. When Compose applies constraints it calls invoke with the element's ConstrainScope, and
 * the when block picks a fixed set of links, margins, biases and size rules. Implementing
 * Function1<ConstrainScope, Unit> lets an instance go wherever the plain lambda is accepted. Any
 * number without its own branch, including negatives and values above 28, falls to the else
 * branch.
 */
package app.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** constrainAs block relative to [constraintSet]; [index] selects the layout variant. */
class ConstraintBlock(val constraintSet: ConstrainedLayoutReference, val index: Int) :
    Function1<ConstrainScope, Unit> {
    /**
     * No state changes between calls, so re-running it for the same element re-applies the same
     * variant.
     */
    override fun invoke(createRef: ConstrainScope) {
        val id = constraintSet
        val constraintScope = createRef
        // Margins are dp offsets from the linked anchor. Dimension.percent sizes against the
        // parent, so 0.8f of a 400dp-wide parent gives 320dp. fillToConstraints stretches the
        // element across the span between its linked edges.
        when (index) {
            0 -> {
                // Variant 0 pins the element inside the reference's top-start corner, 5dp in from
                // both edges.
                constraintScope.top.linkTo(id.top, 5.dp)
                constraintScope.start.linkTo(id.start, 5.dp)
            }

            1 -> {
                // With start and end linked to both parent edges and the default bias of 0.5, the
                // element is centred horizontally, 20dp below the reference.
                constraintScope.top.linkTo(id.bottom, 20.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.width = Dimension.percent(0.8f)
            }

            2 -> {
                // The element takes the full parent width, with its top under the reference and
                // its bottom at the parent bottom. Vertical bias 1 pushes it fully down within
                // that gap.
                constraintScope.width = Dimension.percent(1f)
                constraintScope.verticalBias = 1f
                constraintScope.top.linkTo(id.bottom)
                constraintScope.bottom.linkTo(constraintScope.parent.bottom)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
            }

            3 -> {
                constraintScope.top.linkTo(id.bottom, 5.dp)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.width = Dimension.percent(0.8f)
            }

            4 -> {
                // Both size rules are parent percentages. A 400x800dp parent gives a 360dp-wide,
                // 320dp-tall element, centred 15dp under the reference.
                constraintScope.top.linkTo(id.bottom, 15.dp)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.width = Dimension.percent(0.9f)
                constraintScope.height = Dimension.percent(0.4f)
            }

            5 -> {
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.start.linkTo(constraintScope.parent.start)
                // Because both horizontal edges are linked, bias 0.9 sets the element off-centre:
                // 100dp of spare width splits 90dp and 10dp between the two sides.
                constraintScope.horizontalBias = 0.9f
            }

            6 -> {
                // The element is centred vertically on the reference and sits in the strip between
                // the parent start and the reference's start edge, at bias 0.3 within that strip.
                constraintScope.top.linkTo(id.top)
                constraintScope.bottom.linkTo(id.bottom)
                constraintScope.end.linkTo(id.start)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.horizontalBias = 0.3f
            }

            7 -> {
                // This is the same strip as variant 6, but the element is centred vertically in
                // the parent rather than on the reference, with bias 0.1.
                val targetRef = constraintScope.parent
                constraintScope.top.linkTo(targetRef.top)
                constraintScope.bottom.linkTo(targetRef.bottom)
                constraintScope.start.linkTo(targetRef.start)
                constraintScope.end.linkTo(id.start)
                constraintScope.horizontalBias = 0.1f
            }

            8 -> {
                // All four edges link to the reference, so the element floats inside the
                // reference's box. Biases 0.9 and 0.1 move it toward one corner.
                constraintScope.top.linkTo(id.top)
                constraintScope.bottom.linkTo(id.bottom)
                constraintScope.end.linkTo(id.end)
                constraintScope.start.linkTo(id.start)
                constraintScope.horizontalBias = 0.9f
                constraintScope.verticalBias = 0.1f
            }

            9 -> {
                constraintScope.top.linkTo(id.bottom)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
            }

            10 -> {
                // Bias 0 keeps the element flush with the parent start instead of centring it in
                // the space before the reference.
                constraintScope.top.linkTo(constraintScope.parent.top)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(id.start)
                constraintScope.horizontalBias = 0f
            }

            11 -> {
                // The width matches the reference's horizontal span exactly. The vertical position
                // depends only on the parent top.
                constraintScope.top.linkTo(constraintScope.parent.top, 15.dp)
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(id.end)
                constraintScope.width = Dimension.fillToConstraints
            }

            12 -> {
                // The element stretches from the parent start to 5dp before the reference's start,
                // so it narrows as the reference moves toward the start.
                constraintScope.top.linkTo(constraintScope.parent.top)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(id.start, 5.dp)
                constraintScope.width = Dimension.fillToConstraints
            }

            13 -> {
                constraintScope.top.linkTo(id.bottom, 5.dp)
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(id.end)
                constraintScope.width = Dimension.fillToConstraints
            }

            14 -> {
                // The element fills the reference's whole box in both axes. The horizontal bias
                // has no effect once width fills the constraints.
                constraintScope.top.linkTo(id.top)
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(id.end)
                constraintScope.bottom.linkTo(id.bottom)
                constraintScope.horizontalBias = 0f
                constraintScope.width = Dimension.fillToConstraints
                constraintScope.height = Dimension.fillToConstraints
            }

            15 -> {
                // Height fills the space from 10dp under the reference down to the parent bottom,
                // so a taller reference leaves less room.
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.bottom.linkTo(constraintScope.parent.bottom)
                constraintScope.height = Dimension.fillToConstraints
            }

            16 -> {
                // This is the only variant anchored above the reference: its bottom sits 10dp over
                // the reference's top.
                constraintScope.bottom.linkTo(id.top, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.verticalBias = 0.9f
            }

            17 -> {
                // Variants 17, 18, 19, 21, 23, 25, 26 and 28 share this body. The element sits 1dp
                // below the reference and is centred between the reference's start and the parent
                // end.
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            18 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            19 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            20 -> {
                // Variants 20, 22, 24 and 27 match the else branch. The element sits 10dp below
                // the reference, and bias 0 holds it against the parent start.
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.horizontalBias = 0f
            }

            21 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            22 -> {
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.horizontalBias = 0f
            }

            23 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            24 -> {
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.horizontalBias = 0f
            }

            25 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            26 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            27 -> {
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.horizontalBias = 0f
            }

            28 -> {
                constraintScope.start.linkTo(id.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.top.linkTo(id.bottom, 1.dp)
            }

            else -> {
                constraintScope.top.linkTo(id.bottom, 10.dp)
                constraintScope.start.linkTo(constraintScope.parent.start)
                constraintScope.end.linkTo(constraintScope.parent.end)
                constraintScope.horizontalBias = 0f
            }
        }
    }
}
