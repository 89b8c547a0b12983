package app.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrain block of one row of the generate form (and of its panel, kind 15): the element sits
 * below [ref] at the parent's start; the panel (15) also spans to the parent's end and bottom.
 */
class RefConstrainLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(ref.bottom, if (kind == 15) 10.dp else 5.dp)
        s.start.linkTo(s.parent.start)
        if (kind == 15) {
            s.end.linkTo(s.parent.end)
            s.bottom.linkTo(s.parent.bottom)
            s.height = Dimension.fillToConstraints
        }
        return Unit
    }
}
