// Stand-in for the attribution SDK's init parameters (Singular can't be had): holds what the app sets.
package attribution

import android.content.Intent

class AttributionConfig {
    var loggingEnabled: Boolean = false
    var logLevel: Int = 0
    var link: Intent? = null
    var linkHandler: Any? = null

    fun withLink(intent: Intent?, handler: Any?): AttributionConfig {
        link = intent
        linkHandler = handler
        return this
    }
}
