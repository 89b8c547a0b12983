package app.ui3

import android.content.Context
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The share action of the scan result: under the spacer, between the open and copy actions. */
class ShareConstraints(
    @JvmField val spacerRef: ConstrainedLayoutReference,
    @JvmField val model: Any?,
    @JvmField val context: Context,
    @JvmField val openRef: ConstrainedLayoutReference,
    @JvmField val copyRef: ConstrainedLayoutReference,
    @JvmField val bottomAdRef: ConstrainedLayoutReference,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(spacerRef.bottom, androidx.compose.ui.unit.Dp(10f))
        s.start.linkTo(openRef.end)
        s.end.linkTo(copyRef.start)
        return Unit
    }
}
