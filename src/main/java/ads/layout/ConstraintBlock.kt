/*
 * Defines reusable placements relative to the parent, one per indexClickAction value, and any
 * value outside 0 to 3 takes the full-width branch. The companion holds shared instances, so
 * callers pass the same object on every composition.
 */
package ads.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(val indexClickAction: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (indexClickAction) {
            // With no end link, the box keeps to the start and is centered vertically between top
            // and bottom.
            0 -> {
                val extent = scope.parent
                scope.apply {
                    top.linkTo(extent.top)
                    start.linkTo(extent.start)
                    bottom.linkTo(extent.bottom)
                }
            }
            // Linking all four sides with the default bias centers the box both ways.
            1 -> {
                val extent = scope.parent
                scope.apply {
                    top.linkTo(extent.top)
                    start.linkTo(extent.start)
                    end.linkTo(extent.end)
                    bottom.linkTo(extent.bottom)
                }
            }
            2 -> {
                val extent = scope.parent
                scope.apply {
                    top.linkTo(extent.top)
                    start.linkTo(extent.start)
                    end.linkTo(extent.end)
                }
            }
            // The box is centered vertically and held 10dp from the end, with no start link.
            3 -> {
                val extent = scope.parent
                scope.apply {
                    top.linkTo(extent.top)
                    bottom.linkTo(extent.bottom)
                    end.linkTo(extent.end, margin = 10.dp)
                }
            }
            else -> {
                // percent(1f) takes the parent's full width, and since only bottom is linked
                // vertically the box rests on the bottom edge.
                scope.width = Dimension.percent(1f)
                val extent = scope.parent
                scope.apply {
                    bottom.linkTo(extent.bottom)
                    start.linkTo(extent.start)
                    end.linkTo(extent.end)
                }
            }
        }
    }
    companion object {
        val topStart = ConstraintBlock(0)
        val topCenter = ConstraintBlock(1)
        val centered = ConstraintBlock(2)
        val bottomAligned = ConstraintBlock(3)
        val fillWidth = ConstraintBlock(4)
    }
}
