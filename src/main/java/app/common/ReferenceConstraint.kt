package app.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain block placing a view below [ref], centred across the parent; [kind] is the screen's. */
class ReferenceConstraint(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(ref.bottom, 20.dp)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
        return Unit
    }
}
