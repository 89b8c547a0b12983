package app.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Kind 19: the middle scan option (batch), between [first] (gallery) and [second] (rotate) in one row, 12 dp from
 * each (the panel's side padding): the row wraps its options, so the chain has no other room to spread them.
 */
class PairConstrainBlock(
    @JvmField val first: ConstrainedLayoutReference,
    @JvmField val second: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(s: ConstrainScope) {
        s.top.linkTo(s.parent.top)
        s.start.linkTo(first.end, 12.dp)
        s.end.linkTo(second.start, 12.dp)
    }
}
