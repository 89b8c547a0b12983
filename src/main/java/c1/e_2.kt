/*
 * Compose key-input node that wraps each native key event in b_2 and passes it to a handler: q for
 * the pre-key pass and p for the regular pass. When the handler is null, the result is false, so
 * the event is left unconsumed.
 */
package c1

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.input.key.KeyInputModifierNode

import android.view.KeyEvent

class e_2(
) : Node(), KeyInputModifierNode {

    @JvmField
    var p: ((b_2) -> Boolean)? = null

    @JvmField
    var q: ((b_2) -> Boolean)? = null

    override fun onPreKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = I(event.nativeKeyEvent)

    fun I(keyEvent: KeyEvent): Boolean {
        return q?.invoke(b_2(keyEvent)) ?: false
    }

    override fun onKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = R(event.nativeKeyEvent)

    fun R(keyEvent: KeyEvent): Boolean {
        return p?.invoke(b_2(keyEvent)) ?: false
    }

}
