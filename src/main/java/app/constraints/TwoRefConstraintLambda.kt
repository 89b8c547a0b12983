package app.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constrain block of the splash progress bar (kind 20): below [above] at 80% of the width; [below] is the loading text under it. */
class TwoRefConstraintLambda(
    @JvmField val above: ConstrainedLayoutReference,
    @JvmField val below: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(s: ConstrainScope) {
        s.top.linkTo(above.bottom, 10.dp)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
        s.width = Dimension.percent(0.8f)
    }
}
