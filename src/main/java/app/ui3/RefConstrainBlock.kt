package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints placed against one reference; kind 16 puts the settings sheet below the title, filling the rest of the parent;
 * 14 and 15 put the first and last scan option (gallery, rotate) before and after [ref] (batch), the three making one row.
 */
class RefConstrainBlock(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            14 -> with(scope) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(ref.start)
            }
            15 -> with(scope) {
                top.linkTo(parent.top)
                start.linkTo(ref.end)
                end.linkTo(parent.end)
            }
            16 -> with(scope) {
                top.linkTo(ref.bottom, 10.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        }
    }
}
