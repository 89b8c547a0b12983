@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package b0

import y0.d_2.real
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** R8 outlines of the ConstraintLayout{} inline code: remembered measurer, scope, constraint set. */
object a_2 {
    /** Opens the two groups of ConstraintLayout{} and closes the inner one. */
    @JvmStatic
    fun x(outer: Int, inner: Int, composer: Any, unused: Boolean) {
        real(composer).startReplaceGroup(outer)
        real(composer).startReplaceGroup(inner)
        // The compiled code follows with q(false) for the inner group (ScanResultContent2 spells it out).
        real(composer).endReplaceGroup()
    }

    /** Closes the group before (the compiled code's q(false)), opens group [key] and reads its first slot. */
    @JvmStatic
    fun m(composer: Any, unused: Boolean, key: Int): Any? {
        real(composer).endReplaceGroup()
        real(composer).startReplaceGroup(key)
        return real(composer).rememberedValue()
    }

    /** remember { Measurer(density) } after an empty slot. */
    @JvmStatic
    fun i(density: Density, composer: Any): K1.p_2 = remembered(composer, K1.p_2(density))

    /** remember { ConstraintLayoutScope() } after an empty slot. */
    @JvmStatic
    fun e(composer: Any): K1.h_2 = remembered(composer, K1.h_2())

    /** remember { ConstraintSetForInlineDsl(scope) } after an empty slot. */
    @JvmStatic
    fun f(scope: K1.h_2, composer: Any): K1.k = remembered(composer, K1.k(scope))

    @JvmStatic
    fun f(scope: ConstraintLayoutScope, composer: Any): ConstraintSetForInlineDsl =
        remembered(composer, ConstraintSetForInlineDsl(scope))

    /** linkTo of a top/bottom anchor, then the Dimension of [dimension]. */
    @JvmStatic
    fun g(from: HorizontalAnchorable, to: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int, dimension: String): Dimension {
        K1.c_2.a(from, to, margin, mask)
        return K1.l_2(dimension)
    }

    /** linkTo of a start/end anchor, then the Dimension of [dimension]. */
    @JvmStatic
    fun h(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int, dimension: String): Dimension {
        K1.c_2.b(from, to, margin, mask)
        return K1.l_2(dimension)
    }

    private fun <T> remembered(composer: Any, value: T): T {
        real(composer).updateRememberedValue(value)
        return value
    }
}
