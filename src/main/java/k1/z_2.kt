/*
 * Forwards the four size queries and measurement to the wrapped L, passing itself and o, which
 * must be non-null. Drawing goes to o first, then to F0 with the shared paint N when
 * showLayoutBounds is set. M is made at construction only when node.d is non-null, or later by H0;
 * while present, p0 answers from its s map.
 */
package k1

/**
 * Coordinator that measures through the layout modifier [L] and outlines its bounds
 * when layout bounds are shown.
 */
class z_2(node: E_2, modifier: x_2) : b0_2(node) {
    @JvmField
    var L: x_2 = modifier

    @JvmField
    var M: y_2? = if (node.d != null) y_2(this) else null

    init {
        // Modifier nodes carrying the 0x200 kind flag are rejected.
        if (((modifier as L0.n_2).b.d and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    companion object {
        @JvmField
        val N: N6.u_2

        init {
            // Built once and shared by every instance; Y0 passes it to F0.
            val paint = S0.M_2.g()
            S0.u_2.j_3
            paint.l(S0.u_2.g)
            paint.r(1.0f)
            paint.s(1)
            N = paint
        }
    }

    override fun H0() {
        if (M == null) {
            M = y_2(this)
        }
    }

    override fun I(height: Int): Int =
        L.K(this, o!!, height)

    override fun J(height: Int): Int =
        L.E(this, o!!, height)

    override fun K0(): P_2? = M

    /**
     * Calls o0, then b1 with the result of L.c, then W0, and returns this coordinator as the
     * measured result.
     */
    override fun L(constraints: Long): i1.S_2 {
        o0(constraints)
        b1(L.c(this, o!!, constraints))
        W0()
        return this
    }

    override fun M0(): L0.n_2 = (L as L0.n_2).b

    override fun Y0(canvas: S0.r_2, layer: V0.b_2?) {
        o!!.E0(canvas, layer)
        if ((H_2.a(n) as l1.u_2).showLayoutBounds) {
            F0(canvas, N)
        }
    }

    override fun c(width: Int): Int =
        L.j0(this, o!!, width)

    fun j1(newModifier: x_2) {
        // The 0x200 check runs only when newModifier differs from L, so setting the same modifier
        // again never throws.
        if (newModifier != L && ((newModifier as L0.n_2).b.d and 0x200) != 0) {
            throw ClassCastException()
        }
        L = newModifier
    }

    override fun l0(position: Long, zIndex: Float, layerBlock: ((Any?) -> Any?)?) {
        Z0(position, zIndex, layerBlock)
        // X0 and v0().b() run only while i is false.
        if (!i) {
            X0()
            v0().b()
            o!!
        }
    }

    override fun p0(alignmentLine: i1.n_2): Int {
        val lines: P_2? = M
        return if (lines != null) {
            // With M present, a line missing from s gives Int.MIN_VALUE; f_2.c is used only when M
            // is null.
            val cached = lines.s[alignmentLine] as Int?
            cached ?: Int.MIN_VALUE
        } else {
            f_2.c(this, alignmentLine)
        }
    }

    override fun w(width: Int): Int =
        L.f(this, o!!, width)
}
