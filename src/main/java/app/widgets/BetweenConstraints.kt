package app.widgets

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrain blocks placed between two references: 8 the Created tab between the Scanned [first] and Favorite
 * [second] tabs (on their row), 17 the gallery preview between the top [first] and bottom [second] ad slots.
 */
class BetweenConstraints(
    @JvmField val first: ConstrainedLayoutReference,
    @JvmField val second: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        if (kind == 8) {
            s.start.linkTo(first.end)
            s.end.linkTo(second.start)
            s.top.linkTo(s.parent.top)
        } else {
            s.top.linkTo(first.bottom)
            s.bottom.linkTo(second.top)
            s.start.linkTo(s.parent.start)
            s.end.linkTo(s.parent.end)
            s.height = Dimension.fillToConstraints
        }
        return Unit
    }
}
