package K1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Minified ConstrainScope of a constrainAs block: [c] parent, [d] start, [e] top, [f] end,
 * [g] bottom; d(..) width, a(..) height, b(..) horizontal bias, c(..) vertical bias.
 */
class a_2(@JvmField val scope: ConstrainScope) {
    @JvmField val c: ConstrainedLayoutReference = scope.parent
    @JvmField val d = scope.start
    @JvmField val e = scope.top
    @JvmField val f = scope.end
    @JvmField val g = scope.bottom

    fun d(width: Dimension) {
        scope.width = width
    }

    fun a(height: Dimension) {
        scope.height = height
    }

    fun b(bias: Float) {
        scope.horizontalBias = bias
    }

    fun c(bias: Float) {
        scope.verticalBias = bias
    }
}
