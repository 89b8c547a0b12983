package app.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrain blocks of the get-started screen placed against one reference: 12 the title below the
 * icon, 13 the description below the title (both centred), 14 the shimmer band over the whole button.
 */
class SingleRefConstraint(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        when (kind) {
            14 -> {
                s.top.linkTo(ref.top)
                s.bottom.linkTo(ref.bottom)
                s.start.linkTo(ref.start)
                s.end.linkTo(ref.end)
                s.width = Dimension.fillToConstraints
                s.height = Dimension.fillToConstraints
            }
            else -> {
                s.top.linkTo(ref.bottom, if (kind == 12) 24.dp else 10.dp)
                s.start.linkTo(s.parent.start)
                s.end.linkTo(s.parent.end)
            }
        }
        return Unit
    }
}
