// Stand-in for the attribution SDK's entry (Singular can't be had): it never initializes, as tracking.EventTracker reports.
package attribution

import android.app.Activity

object Attribution {
    @JvmStatic
    fun initialize(activity: Activity, config: AttributionConfig): Boolean = false
}
