/*
 * Packs the constraint rules for one composable into an object usable wherever a (ConstrainScope)
 * -> Unit block is expected, such as Modifier.constrainAs. The variant number picks one fixed set
 * of links to firstRef, secondRef or the parent, with fixed margins and size rules. The two
 * references are only read inside invoke, so they must belong to the same ConstraintLayout as the
 * item being constrained. Numbers without a branch fall back to centering the item horizontally in
 * the parent between firstRef's bottom and secondRef's top.
 */
package ads.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Each variant is one constrainAs block; firstRef and secondRef are the references it links against.
class SpreadConstraintBlock(
    val firstRef: ConstrainedLayoutReference,
    val secondRef: ConstrainedLayoutReference,
    val variant: Int
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Exact match on variant; negative numbers and anything above 25 take the else branch.
        when (variant) {
            0 -> {
                // fillToConstraints with top and bottom on firstRef makes the item exactly as tall
                // as firstRef; its width wraps and is centered between firstRef's end and
                // secondRef's end.
                scope.height = Dimension.fillToConstraints
                scope.top.linkTo(firstRef.top)
                scope.bottom.linkTo(firstRef.bottom)
                scope.start.linkTo(firstRef.end)
                scope.end.linkTo(secondRef.end)
            }
            1 -> {
                // Centered between firstRef's start and secondRef's end and pinned to the parent's
                // bottom; variants 22 and 24 set the same links.
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(secondRef.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            2 -> {
                // Width fills the gap from firstRef's end to secondRef's start and the height is
                // centered in the parent; variant 3 differs only by a 6dp start margin.
                scope.start.linkTo(firstRef.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(secondRef.start)
                scope.width = Dimension.fillToConstraints
            }
            3 -> {
                scope.start.linkTo(firstRef.end, 6.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(secondRef.start)
                scope.width = Dimension.fillToConstraints
            }
            4 -> {
                // Only start is linked horizontally; the height spans from secondRef's top down to
                // firstRef's bottom.
                scope.start.linkTo(firstRef.end, 10.dp)
                scope.top.linkTo(secondRef.top)
                scope.bottom.linkTo(firstRef.bottom)
                scope.horizontalBias = 0f
                scope.height = Dimension.fillToConstraints
            }
            5 -> {
                // With top on firstRef's bottom and bottom on the parent's bottom, verticalBias 0
                // keeps the item directly under firstRef instead of centered in the space below
                // it.
                scope.start.linkTo(firstRef.start)
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(secondRef.end)
                scope.verticalBias = 0f
            }
            6 -> {
                // Start and end on firstRef with horizontalBias 0 left-aligns a narrower item
                // under firstRef; variants 11 and 16 repeat these links, so each must be edited on
                // its own.
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(firstRef.end)
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(secondRef.top, 10.dp)
                scope.horizontalBias = 0f
            }
            7 -> {
                // No vertical links; the width fills firstRef's end to secondRef's start, less
                // 10dp on each side.
                scope.start.linkTo(firstRef.end, 10.dp)
                scope.end.linkTo(secondRef.start, 10.dp)
                scope.width = Dimension.fillToConstraints
            }
            8 -> {
                scope.start.linkTo(firstRef.start)
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(secondRef.top)
                // percent is a share of the parent's height, not of the gap: in a 1000 px parent
                // this is 320 px, centered between firstRef's bottom and secondRef's top whatever
                // the gap's size.
                scope.height = Dimension.percent(0.32f)
            }
            9 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(firstRef.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(secondRef.top)
                // 23% of the parent's height, 230 px in a 1000 px parent, centered horizontally in
                // the parent.
                scope.height = Dimension.percent(0.23f)
            }
            10 -> {
                scope.start.linkTo(scope.parent.start)
                // Mirror of variant 9: firstRef is the item below and secondRef the item above.
                scope.bottom.linkTo(firstRef.top)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(secondRef.bottom)
                scope.height = Dimension.percent(0.23f)
            }
            11 -> {
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(firstRef.end)
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(secondRef.top, 10.dp)
                scope.horizontalBias = 0f
            }
            12 -> {
                scope.top.linkTo(firstRef.top)
                // Height runs from firstRef's top to 5dp above secondRef's bottom.
                scope.bottom.linkTo(secondRef.bottom, 5.dp)
                scope.start.linkTo(firstRef.end, 10.dp)
                scope.height = Dimension.fillToConstraints
            }
            13 -> {
                // 25dp right of firstRef, 22% of the parent's height, centered between the
                // parent's top and secondRef's top; variant 14 puts the same box between
                // secondRef's bottom and the parent's bottom.
                scope.start.linkTo(firstRef.end, 25.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(secondRef.top)
                scope.height = Dimension.percent(0.22f)
            }
            14 -> {
                scope.start.linkTo(firstRef.end, 25.dp)
                scope.top.linkTo(secondRef.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.percent(0.22f)
            }
            15 -> {
                scope.start.linkTo(firstRef.start)
                // Height fills from 10dp below firstRef to 10dp above secondRef, start-aligned
                // with firstRef.
                scope.top.linkTo(firstRef.bottom, 10.dp)
                scope.bottom.linkTo(secondRef.top, 10.dp)
                scope.horizontalBias = 0f
                scope.height = Dimension.fillToConstraints
            }
            16 -> {
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(firstRef.end)
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(secondRef.top, 10.dp)
                scope.horizontalBias = 0f
            }
            17 -> {
                // Like variant 2 with 10dp gaps on both sides; verticalBias 0 moves a shorter item
                // to the parent's top.
                scope.start.linkTo(firstRef.end, 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(secondRef.start, 10.dp)
                scope.width = Dimension.fillToConstraints
                scope.verticalBias = 0f
            }
            18 -> {
                // Variants 18 and 19 set identical constraints: 30% of the parent's height,
                // centered between firstRef's bottom and secondRef's top.
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(firstRef.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(secondRef.top)
                scope.height = Dimension.percent(0.3f)
            }
            19 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(firstRef.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(secondRef.top)
                scope.height = Dimension.percent(0.3f)
            }
            20 -> {
                scope.start.linkTo(firstRef.end, 20.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(secondRef.start, 10.dp)
                // 80% of the parent's height, 800 px of 1000 px; verticalBias 0 pins it to the
                // parent's top, leaving the remaining 20% below.
                scope.height = Dimension.percent(0.8f)
                scope.verticalBias = 0f
            }
            21 -> {
                // Same links and size as variant 0.
                scope.top.linkTo(firstRef.top)
                scope.bottom.linkTo(firstRef.bottom)
                scope.start.linkTo(firstRef.end)
                scope.end.linkTo(secondRef.end)
                scope.height = Dimension.fillToConstraints
            }
            22 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(secondRef.end)
            }
            23 -> {
                // Pinned to the parent's top, centered between firstRef's start and secondRef's
                // end.
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(secondRef.end)
                scope.top.linkTo(scope.parent.top)
            }
            24 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(firstRef.start)
                scope.end.linkTo(secondRef.end)
            }
            25 -> {
                // Height fills the gap from firstRef's bottom to secondRef's top; horizontally
                // only start is linked, to firstRef's start.
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(secondRef.top)
                scope.start.linkTo(firstRef.start)
                scope.height = Dimension.fillToConstraints
            }
            else -> {
                // Fallback: wraps its size, centered horizontally in the parent and vertically
                // between firstRef's bottom and secondRef's top.
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(firstRef.bottom)
                scope.bottom.linkTo(secondRef.top)
            }
        }
    }
}
