package app.constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Kind 19: the middle scan option (batch), between [first] (gallery) and [second] (rotate) in one row. */
class PairConstrainBlock(
    @JvmField val first: ConstrainedLayoutReference,
    @JvmField val second: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(s: ConstrainScope) {
        s.top.linkTo(s.parent.top)
        s.start.linkTo(first.end)
        s.end.linkTo(second.start)
    }
}
