package edgetoedge

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lays the activity out edge to edge with the default system bar styles. */
object EdgeToEdgeEnabler {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
