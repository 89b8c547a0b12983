/*
 * Places an ad element 25dp after topRef's start and directly below bottomRef's bottom, and takes
 * its height from percentGuideline, which is given the element's own bottom and an end edge.
 */
package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

public class PercentAdConstraints(
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
    private val useParentBottom: Boolean,
    private val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    public override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(topRef.start, 25.dp)
        scope.top.linkTo(bottomRef.bottom, 0.0.dp)
        // When useParentBottom is true, the end edge passed to percentGuideline is the parent's
        // bottom; when it is false, it is anchorRef's top.
        scope.height =
            percentGuideline(
                scope.bottom,
                if (useParentBottom) scope.parent.bottom else anchorRef.top,
                0.0f,
                6,
                "22.0%",
            )
    }
}
