package app.listeners

/* out of the build until its classes exist
import app.core.DispatchHolder
import app.loading.LoadRegistry
import app.loading.LoadResult
*/

class ListenerAdapter : Listener {
    var target: Any? = null
    val kind: Int  // 0 = forward to listener, 1 = deliver to dispatch holder, otherwise target is a registry key

    constructor() {
        this.kind = 0
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun accept(param: Any?) {
        when (kind) {
            0 -> {
                ((target as Listener?) ?: throw NullPointerException("Listener is not set.")).accept(param)
            }
            /* out of the build until its classes exist
            1 -> {
                // A null result is replaced with LoadResult(-3), so the holder always receives a
                // non-null value.
                val result = (param as LoadResult?) ?: LoadResult(-3)
                (target as DispatchHolder).onResultReceived(result)
            }
            else -> {
                val result = param as LoadResult?
                val list = synchronized(LoadRegistry.lock) {
                    val pending = LoadRegistry.pendingListeners.get(target as String) as ArrayList<*>? ?: return
                    LoadRegistry.pendingListeners.remove(target as String)
                    pending
                }
                for (i in 0 until list.size) {
                    (list[i] as Listener).accept(result)
                }
            }
            */
        }
    }
}
