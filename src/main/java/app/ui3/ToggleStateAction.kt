/*
 * Flips the boolean state, then sets f to true on flags.
 */
package app.ui3

import androidx.compose.runtime.MutableState

class ToggleStateAction(val state: MutableState<Boolean>, val flags: K1.k, val kind: Int) : () -> Unit {

    override fun invoke() {
        this.state.value = (this.state.value.not() as Boolean)
        this.flags.f = true
    }
}
