/*
 * Maps an integer variant to one fixed set of ConstraintLayout constraints for whatever composable
 * owns the given ConstrainScope. Each invoke call reads only the variant, then links the element's
 * top, bottom, start or end anchors to the parent, sometimes with margins, biases and percent or
 * fill widths. The companion holds one shared instance for each variant from 0 through 29, so
 * callers pass a preset, or one of the adapters at the end, instead of building blocks themselves.
 * The immutable variant is the only state, so one preset can be reused by any number of layouts.
 */
package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Acts as a plain (ConstrainScope) -> Unit function, so an instance can be handed to anything that
 * expects a constrain block.
 */
internal class ConstraintBlock3(
    val variant: Int
) : Function1<ConstrainScope, Unit> {

    /**
     * Variants 0 through 28 each have their own branch, and every other value, including preset29,
     * falls to the else branch.
     */
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            // Top and bottom are both linked, so verticalBias 0.02 places the element near the top
            // of the free space. For example, a 100dp-tall element in an 800dp parent has 800 - 18
            // - 100 = 682dp of slack, and about 13.6dp of it goes above, so the top edge lands
            // near 31.6dp. Only the end is linked horizontally, so the element hugs the parent end
            // at 30% of its width (108dp in a 360dp parent).
            0 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 18.dp)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                scope.verticalBias = 0.02f
                scope.width = Dimension.percent(0.3f)
            }
            // With only top and start linked, the element is pinned near the top-left corner, 50dp
            // down and 5dp in, and keeps its own size.
            1 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top, 50.dp)
                start.linkTo(parent.start, 5.dp)
            }
            // Start and end are linked with the default bias, so the element is centred
            // horizontally and flush with the parent top.
            2 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Width is 100% of the parent, and the element sits 20dp above the parent bottom; the
            // start and end links keep it aligned across the full width.
            3 -> {
                scope.width = Dimension.percent(1f)
                with(scope) {
                    val parent = scope.parent
                    bottom.linkTo(parent.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Bias 0 with both horizontal links puts the element flush at the parent start, 10dp
            // below the top. For example, a 100dp element in a 360dp parent leaves all 260dp of
            // slack on the end side.
            4 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            5 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            6 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            7 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            8 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            9 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            10 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            11 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            12 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            // Same constraints as variant 0.
            13 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 18.dp)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                scope.verticalBias = 0.02f
                scope.width = Dimension.percent(0.3f)
            }
            // Full width like variant 3, but only 3dp above the parent bottom.
            14 -> {
                scope.width = Dimension.percent(1f)
                with(scope) {
                    val parent = scope.parent
                    bottom.linkTo(parent.bottom, 3.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Bias 0.9 gives 90% of the horizontal slack to the start side. For example, a 100dp
            // element in a 400dp parent has 300dp of slack, so its start edge sits at 270dp.
            15 -> {
                with(scope) {
                    val parent = scope.parent
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                scope.horizontalBias = 0.9f
            }
            // Same pinning as variant 1.
            16 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top, 50.dp)
                start.linkTo(parent.start, 5.dp)
            }
            17 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Same bottom-anchored full-width shape as variant 3.
            18 -> {
                scope.width = Dimension.percent(1f)
                with(scope) {
                    val parent = scope.parent
                    bottom.linkTo(parent.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            19 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top, 50.dp)
                start.linkTo(parent.start, 5.dp)
            }
            20 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            21 -> {
                scope.width = Dimension.percent(1f)
                with(scope) {
                    val parent = scope.parent
                    bottom.linkTo(parent.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Like variant 15, but pushed 40dp below the parent top.
            22 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 40.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.9f
            }
            // Variants 23 and 24 add no constraints, so the element keeps whatever the layout
            // gives an unconstrained child.
            23 -> Unit
            24 -> Unit
            // Centred horizontally at 32% of the parent width, and held near the top by
            // verticalBias 0.02 across the space between a 15dp top margin and the parent bottom.
            25 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top, 15.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                scope.verticalBias = 0.02f
                scope.width = Dimension.percent(0.32f)
            }
            // Flush with both the parent top and the parent start, because horizontalBias 0 sends
            // all horizontal slack to the end side.
            26 -> {
                with(scope) {
                    val parent = scope.parent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                scope.horizontalBias = 0.0f
            }
            27 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // All four sides are linked and both dimensions fill their constraints, so the element
            // covers the whole parent.
            28 -> with(scope) {
                val parent = scope.parent
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            }

            else -> with(scope) {
                // Width fills the space between the 20dp start and end margins, 10dp below the
                // parent top. For example, a 360dp parent gives a 320dp-wide element.
                top.linkTo(parent.top, 10.dp)
                start.linkTo(
                    parent.start,
                    20.dp
                )
                end.linkTo(parent.end, 20.dp)
                width = Dimension.fillToConstraints
            }
        }
    }

    /**
     * Holds one instance per variant. Sharing them avoids allocating a new block on each
     * composition, and this is possible because invoke never changes an instance.
     */
    companion object {
        @JvmField val preset0 = ConstraintBlock3(0)
        @JvmField val preset1 = ConstraintBlock3(1)
        @JvmField val preset2 = ConstraintBlock3(2)
        @JvmField val preset3 = ConstraintBlock3(3)
        @JvmField val preset4 = ConstraintBlock3(4)
        @JvmField val preset5 = ConstraintBlock3(5)
        @JvmField val preset6 = ConstraintBlock3(6)
        @JvmField val preset7 = ConstraintBlock3(7)
        @JvmField val preset8 = ConstraintBlock3(8)
        @JvmField val preset9 = ConstraintBlock3(9)
        @JvmField val preset10 = ConstraintBlock3(10)
        @JvmField val preset11 = ConstraintBlock3(11)
        @JvmField val preset12 = ConstraintBlock3(12)
        @JvmField val preset13 = ConstraintBlock3(13)
        @JvmField val preset14 = ConstraintBlock3(14)
        @JvmField val preset15 = ConstraintBlock3(15)
        @JvmField val preset16 = ConstraintBlock3(16)
        @JvmField val preset17 = ConstraintBlock3(17)
        @JvmField val preset18 = ConstraintBlock3(18)
        @JvmField val preset19 = ConstraintBlock3(19)
        @JvmField val preset20 = ConstraintBlock3(20)
        @JvmField val preset21 = ConstraintBlock3(21)
        @JvmField val preset22 = ConstraintBlock3(22)
        @JvmField val preset23 = ConstraintBlock3(23)
        @JvmField val preset24 = ConstraintBlock3(24)
        @JvmField val preset25 = ConstraintBlock3(25)
        @JvmField val preset26 = ConstraintBlock3(26)
        @JvmField val preset27 = ConstraintBlock3(27)
        @JvmField val preset28 = ConstraintBlock3(28)
        @JvmField val preset29 = ConstraintBlock3(29)

        /** SheetContentLambda's field labels (the parent-top label shape of 4-12) and product image (top-centred, 2), as K1.a_2 blocks. */
        @JvmField val textLabel: (K1.a_2) -> Unit = { preset5(it.scope) }
        /**
         * Each adapter reads only the scope of its argument and forwards it to the named preset's
         * invoke.
         */
        @JvmField val phoneLabel: (K1.a_2) -> Unit = { preset6(it.scope) }
        @JvmField val productImage: (K1.a_2) -> Unit = { preset2(it.scope) }
    }
}
