/*
 * Shows message in a short toast; call it from the main thread.
 */
package helpers

import android.content.Context
import android.widget.Toast

/** Shows a short toast. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
