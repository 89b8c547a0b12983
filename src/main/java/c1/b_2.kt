/*
 * Wraps a platform KeyEvent. Equality, hash code and the text form all delegate to the wrapped
 * event.
 */
package c1

import android.view.KeyEvent

class b_2(@JvmField val a: KeyEvent) {

    override fun equals(other: Any?): Boolean {
        return other is b_2 && a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$a)"
    }
}
