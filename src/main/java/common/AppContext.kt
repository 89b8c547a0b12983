// SHARED (owner H1): partial
package common

import android.app.Activity
import androidx.activity.ComponentActivity

/** Base of the secondary screens. */
open class AppContext : ComponentActivity() {
    /** The activity that hosts this screen. */
    fun hostActivity(): Activity? = this
}
