package app.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrain blocks of the get-started screen placed against two references: 4 the button below the
 * description [second], centred under the icon [first]; 5 the icon in the space above the title [first],
 * centred at the parent.
 */
class TwoRefConstraint(
    @JvmField val first: ConstrainedLayoutReference,
    @JvmField val second: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        if (kind == 4) {
            s.top.linkTo(second.bottom, 32.dp)
            s.start.linkTo(first.start)
            s.end.linkTo(first.end)
        } else {
            s.top.linkTo(s.parent.top, 40.dp)
            s.bottom.linkTo(first.top)
            s.start.linkTo(s.parent.start)
            s.end.linkTo(s.parent.end)
        }
        return Unit
    }
}
