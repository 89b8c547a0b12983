package app.ui3

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The copy action of the scan result: under the spacer after share, before save when saving is offered. */
class CopyConstraints(
    @JvmField val spacerRef: ConstrainedLayoutReference,
    @JvmField val shareRef: ConstrainedLayoutReference,
    @JvmField val isFromScanner: Boolean,
    @JvmField val saveRef: ConstrainedLayoutReference,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(spacerRef.bottom, androidx.compose.ui.unit.Dp(10f))
        s.start.linkTo(shareRef.end)
        s.end.linkTo(if (isFromScanner) s.parent.end else saveRef.start)
        return Unit
    }
}
