package app.constraints

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref

/**
 * Kind 2 places the home screen's scaffold: from the top of the parent down to the native ad ([ref]),
 * or to the bottom of the parent for a premium user, who gets no ad.
 */
class ConstrainBlock(private val kind: Int, private val isPro: Ref.BooleanRef, private val ref: ConstrainedLayoutReference) : (K1.a_2) -> Any? {
    override fun invoke(scope: K1.a_2): Any? {
        scope.scope.top.linkTo(scope.c.top)
        scope.scope.start.linkTo(scope.c.start)
        scope.scope.end.linkTo(scope.c.end)
        scope.scope.bottom.linkTo(if (isPro.element) scope.c.bottom else ref.top)
        scope.d(Dimension.fillToConstraints)
        scope.a(Dimension.fillToConstraints)
        return Unit
    }
}
