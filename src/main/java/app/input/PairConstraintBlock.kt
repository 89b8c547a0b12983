package app.input

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrain blocks between two refs of the scan result: 15 the product name (after [first], before
 * [second], level with [first]'s top); 13 the first action (under [first], before [second]);
 * 14 the last action (under [first], after [second]).
 */
class PairConstraintBlock(
    @JvmField val first: ConstrainedLayoutReference,
    @JvmField val second: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        when (kind) {
            15 -> {
                s.top.linkTo(first.top)
                s.start.linkTo(first.end, 10.dp)
                s.end.linkTo(second.start, 10.dp)
                s.width = Dimension.fillToConstraints
            }
            13 -> {
                s.top.linkTo(first.bottom, 10.dp)
                s.start.linkTo(s.parent.start)
                s.end.linkTo(second.start)
            }
            else -> {
                s.top.linkTo(first.bottom, 10.dp)
                s.start.linkTo(second.end)
                s.end.linkTo(s.parent.end)
            }
        }
        return Unit
    }
}
