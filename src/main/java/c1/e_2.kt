package c1

import L0.n_2

import android.view.KeyEvent

class e_2(
) : n_2(), d_2 {

    @JvmField
    var p: ((b_2) -> Boolean)? = null

    @JvmField
    var q: ((b_2) -> Boolean)? = null

    /**
     * A new wrapper is made for each event. With no handler set, the result is false.
     */
    override fun I(keyEvent: KeyEvent): Boolean {
        return q?.invoke(b_2(keyEvent)) ?: false
    }

    override fun R(keyEvent: KeyEvent): Boolean {
        return p?.invoke(b_2(keyEvent)) ?: false
    }

}
