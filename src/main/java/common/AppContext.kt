package common

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the secondary screens. */
open class AppContext : AppCompatActivity() {
    /** The activity that hosts this screen. */
    fun hostActivity(): Activity = this
}
