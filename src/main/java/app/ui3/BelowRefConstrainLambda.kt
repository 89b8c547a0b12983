package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain block of a form row: below [ref], at the parent's start. */
class BelowRefConstrainLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(ref.bottom, 5.dp)
        s.start.linkTo(s.parent.start)
        return Unit
    }
}
