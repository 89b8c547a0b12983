package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * History tab blocks placed against one reference: 14 the Scanned tab before the Created tab [ref], 15 the Favorite
 * tab after it, 16 the pager under the tabs' row [ref] down to the parent's bottom.
 */
class SingleRefConstraints(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        when (kind) {
            14 -> {
                s.end.linkTo(ref.start)
                s.start.linkTo(s.parent.start)
                s.top.linkTo(ref.top)
            }
            15 -> {
                s.start.linkTo(ref.end)
                s.end.linkTo(s.parent.end)
                s.top.linkTo(ref.top)
            }
            else -> {
                s.top.linkTo(ref.bottom, 10.dp)
                s.bottom.linkTo(s.parent.bottom)
                s.height = Dimension.fillToConstraints
            }
        }
        return Unit
    }
}
