// Stand-in for the attribution SDK's event entry (Singular can't be had): records the events once attribution started.
package tracking

import attribution.Attribution

object EventTracker {
    class Logger { fun debug(message: String) = android.util.Log.d("EventTracker", message) }
    class Instance {
        /** The names of the events logged, in order. */
        val events: MutableList<String> = mutableListOf()
        fun logEvent(name: String, args: Any?) { events.add(name) }
    }

    @JvmField val logger = Logger()
    @JvmField val instance = Instance()

    @JvmStatic fun isInitialized(): Boolean = Attribution.config != null
    @JvmStatic fun reportException(e: Throwable) = logger.debug(e.toString())
}
