package app.lambdas2

import androidx.fragment.app.FragmentManager
import common.AppContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * isSimple is true for the AppContext constructor. It is false for the FragmentManager constructor, which
 * fixes type at 3.
 */
internal class CallbackRegistry(var isSimple: Boolean) {
    var isMultiParam: Any? = null
    var type: Int = 0
    var adManager: Any? = null
    val callbacks = CopyOnWriteArrayList<Any>()

    constructor(adManager : AppContext, type: Int ) : this(true) {
        this.type = type
        this.adManager = adManager
    }

    constructor(authProvider: FragmentManager) : this(false) {
        this.type = 3
        this.adManager = authProvider
    }
}
