package app.ui3

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** Writes the picked option into the MutableState that [holder] holds (kind 0: the Wi-Fi encryption). */
class SelectionUpdater(@JvmField val holder: Ref.ObjectRef<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pick: Any?): Any? {
        (holder.element as MutableState<Any?>).value = pick
        return Unit
    }
}
