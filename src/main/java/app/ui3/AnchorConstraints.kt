package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrain blocks of the scan result placed under [ref]: 4 the delete icon (at the end), 6 the
 * product image (at the start), 7 text under a text (same start), 0 the button after [ref] on its row, 1 and 5 full-width blocks.
 */
class AnchorConstraints(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s: ConstrainScope = (scope as K1.a_2).scope
        if (kind == 0) {
            // Open Food Facts shares View details' row, filling it after View details (whose end links here).
            s.top.linkTo(ref.top)
            s.start.linkTo(ref.end, 10.dp)
            s.end.linkTo(s.parent.end, 10.dp)
            s.width = Dimension.fillToConstraints
            return Unit
        }
        s.top.linkTo(ref.bottom, 10.dp)
        when (kind) {
            4 -> s.end.linkTo(s.parent.end, 10.dp)
            6 -> s.start.linkTo(s.parent.start, 10.dp)
            7 -> s.start.linkTo(ref.start)
            else -> {
                s.start.linkTo(s.parent.start)
                s.end.linkTo(s.parent.end)
            }
        }
        return Unit
    }
}
