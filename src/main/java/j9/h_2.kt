package j9

import androidx.compose.runtime.MutableState

/** onValueChange of textFieldWithHeading: writes the typed text into [state]. */
class h_2(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = text
    }
}
