package app.qrscreen

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrain block of the form title: after [leading] (the back icon), centred on its height, up to the parent's end. */
class TwoRefConstrainLambda(
    @JvmField val leading: ConstrainedLayoutReference,
    @JvmField val anchor: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.start.linkTo(leading.end)
        s.top.linkTo(leading.top)
        s.bottom.linkTo(leading.bottom)
        return Unit
    }
}
