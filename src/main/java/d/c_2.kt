package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** androidx.activity.compose ComponentActivityKt. */
object c_2 {
    /** setContent(activity, content) with a lowered content lambda. */
    @JvmStatic
    fun a(activity: ComponentActivity, content: (Composer, Int) -> Unit) {
        activity.setContent { content(currentComposer, 0) }
    }
}
