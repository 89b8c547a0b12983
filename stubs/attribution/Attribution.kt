// Stand-in for the attribution SDK's entry (Singular can't be had): records the config it is started with; nothing is sent.
package attribution

import android.app.Activity

object Attribution {
    /** The config of the last start, with the app's link and deep-link handler; null until started. */
    @JvmStatic var config: AttributionConfig? = null

    @JvmStatic
    fun initialize(activity: Activity, config: AttributionConfig): Boolean {
        this.config = config
        return true
    }
}
