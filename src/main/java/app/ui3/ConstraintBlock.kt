/*
 * Supplies the constraint rules for one composable inside a ConstraintLayout. An instance is
 * passed where a ConstrainScope lambda is expected, and when the layout invokes it, the stored
 * index selects a fixed set of links to the stored reference and to the parent. Indices 0 through
 * 27 each have their own branch, and every other value, negatives included, falls through to the
 * last branch.
 */
package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Body of a `constrainAs` block. [index] picks one of the layouts, which are placed
 * relative to [reference] and the parent.
 */
class ConstraintBlock(
    private val reference: ConstrainedLayoutReference,
    private val index: Int
) : (ConstrainScope) -> Unit {
    /**
     * Only links anchors and sets sizes on the given scope. Anything not set here keeps
     * ConstraintLayout's defaults, such as wrap-content size and a centering bias of 0.5.
     */
    override fun invoke(scope: ConstrainScope) {
        // Where both sides of an axis are linked, the element is centered between those anchors
        // unless a bias or fillToConstraints is set.
        when (index) {
            // Vertically centered on the reference, in the gap from its end to the parent's end.
            // Percent sizes are a fraction of the parent, so on a 360dp-wide parent this width is
            // 108dp.
            0 -> {
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.start.linkTo(reference.end)
                scope.width = Dimension.percent(0.3f)
            }
            1 -> {
                scope.top.linkTo(reference.bottom, margin = 25.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            // With only the top and start linked, the element keeps its wrapped size at the
            // parent's start, 15dp under the reference; index 6 applies the same rules.
            2 -> {
                scope.top.linkTo(reference.bottom, margin = 15.dp)
                scope.start.linkTo(scope.parent.start)
            }
            3 -> {
                scope.top.linkTo(reference.top)
                scope.start.linkTo(reference.end, margin = 5.dp)
                scope.end.linkTo(scope.parent.end, margin = 5.dp)
                scope.width = Dimension.fillToConstraints
            }
            4 -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.bottom)
            }
            5 -> {
                scope.top.linkTo(reference.bottom, margin = 25.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.percent(0.55f)
            }
            6 -> {
                scope.top.linkTo(reference.bottom, margin = 15.dp)
                scope.start.linkTo(scope.parent.start)
            }
            // Both horizontal sides link to the reference, and a bias of 0 keeps a narrower
            // element flush with the reference's start instead of centered.
            7 -> {
                scope.top.linkTo(reference.bottom, margin = 5.dp)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end, margin = 10.dp)
                scope.horizontalBias = 0f
            }
            8 -> {
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
                scope.end.linkTo(scope.parent.end, margin = 15.dp)
            }
            // The height spans from 10dp under the reference to the parent's bottom, taking
            // whatever vertical space is left; index 16 has the same rules.
            9 -> {
                scope.top.linkTo(reference.bottom, margin = 10.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.fillToConstraints
            }
            10 -> {
                scope.top.linkTo(reference.bottom, margin = 10.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            // Full parent height and 30% of parent width, centered in the space left of the
            // reference. Index 14 is identical, and indices 12 and 15 mirror this on the right
            // side.
            11 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(reference.start)
                scope.width = Dimension.percent(0.3f)
            }
            12 -> {
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(reference.end)
                scope.width = Dimension.percent(0.3f)
            }
            13 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.width = Dimension.percent(0.72f)
            }
            14 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(reference.start)
                scope.width = Dimension.percent(0.3f)
            }
            15 -> {
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(reference.end)
                scope.width = Dimension.percent(0.3f)
            }
            16 -> {
                scope.top.linkTo(reference.bottom, margin = 10.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.fillToConstraints
            }
            17 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.width = Dimension.fillToConstraints
            }
            // The default vertical bias centers the element between 10dp under the reference and
            // 20dp above the parent's bottom, while the zero horizontal bias aligns it to the
            // reference's start.
            18 -> {
                scope.top.linkTo(reference.bottom, margin = 10.dp)
                scope.bottom.linkTo(scope.parent.bottom, margin = 20.dp)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.horizontalBias = 0f
            }
            // The height is what remains after both margins. With the reference bottom at 200dp on
            // an 800dp parent, it is 800 - 100 - 210 = 490dp.
            19 -> {
                scope.top.linkTo(reference.bottom, margin = 10.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom, margin = 100.dp)
                scope.height = Dimension.fillToConstraints
            }
            20 -> {
                scope.top.linkTo(reference.bottom, margin = 5.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            // Although the bottom is linked to the parent, a vertical bias of 0 pins the element
            // directly under the reference.
            21 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.percent(0.8f)
                scope.verticalBias = 0f
            }
            22 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.bottom, margin = 10.dp)
            }
            23 -> {
                scope.top.linkTo(reference.bottom, margin = 10.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            24 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            25 -> {
                scope.top.linkTo(reference.bottom, margin = 20.dp)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.width = Dimension.percent(0.5f)
            }
            // The width matches the reference's span, and with the default vertical bias the
            // wrapped height is centered between the reference's bottom and the parent's bottom.
            26 -> {
                scope.top.linkTo(reference.bottom, margin = 2.dp)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.horizontalBias = 0f
                scope.width = Dimension.fillToConstraints
            }
            // Fills from the parent's start to the reference's start; with no bottom link it stays
            // at the parent's top.
            27 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(reference.start)
                scope.top.linkTo(scope.parent.top)
                scope.width = Dimension.fillToConstraints
            }
            else -> {
                // Any index outside 0..27 lands here: top-aligned with the reference, filling from
                // its end to the parent's end.
                scope.start.linkTo(reference.end)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.top)
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
