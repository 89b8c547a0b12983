package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The create screen's white panel: under the title [ref] down to the parent's bottom, full width. */
class PanelConstraints(
    @JvmField val ref: ConstrainedLayoutReference,
    @JvmField val isPremium: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(ref.bottom, 10.dp)
        s.bottom.linkTo(s.parent.bottom)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
        s.height = Dimension.fillToConstraints
        return Unit
    }
}
