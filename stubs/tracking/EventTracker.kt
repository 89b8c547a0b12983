// Stand-in for the attribution SDK's event entry (Singular can't be had): never initialized, so events are dropped.
package tracking

object EventTracker {
    class Logger { fun debug(message: String) = android.util.Log.d("EventTracker", message) }
    class Instance { fun logEvent(name: String, args: Any?) = android.util.Log.d("EventTracker", name) }

    @JvmField val logger = Logger()
    @JvmField val instance = Instance()

    @JvmStatic fun isInitialized(): Boolean = false
    @JvmStatic fun reportException(e: Throwable) = logger.debug(e.toString())
}
