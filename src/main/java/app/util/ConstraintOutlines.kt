/*
 * Each member forwards its arguments, in the same order, to the b0.a_2 method beside it and
 * returns that result, so the behaviour is b0.a_2's.
 */
package app.util

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable

/** The R8 outlines of ConstraintLayout{} under readable names (same as b0.a_2). */
object ConstraintOutlines {
    /**
     * The composer is typed Any here and is passed through without a cast.
     */
    fun startGroups(outer: Int, inner: Int, composer: Any, unused: Boolean) = b0.a_2.x(outer, inner, composer, unused)
    fun rememberMeasurer(density: Density, composer: Any): K1.p_2 = b0.a_2.i(density, composer)
    fun rememberLayoutScope(composer: Any): K1.h_2 = b0.a_2.e(composer)
    fun rememberConstraintSet(scope: K1.h_2, composer: Any): K1.k = b0.a_2.f(scope, composer)
    /**
     * The margin, mask and dimension string reach b0.a_2.h untouched, and its result is returned
     * as a Dimension.
     */
    fun linkWithDimension(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int, dimension: String): Dimension =
        b0.a_2.h(from, to, margin, mask, dimension)
}
