// Stand-in for the attribution SDK's string helpers used with EventTracker.
package trackingutils

object TrackingUtils {
    @JvmStatic fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
    @JvmStatic fun stackTraceOf(e: Throwable): String = e.stackTraceToString()
}
