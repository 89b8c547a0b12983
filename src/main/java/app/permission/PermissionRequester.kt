/*
 * Checks READ_CONTACTS on a context that may be null. If it is held, the callback runs at once. If
 * not, and the context is an Activity, the system prompt is shown, and the answer goes to that
 * activity's permission-result callback.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for the contacts permission; [onGranted] runs when it is already held. */
class PermissionRequester(private val context: Context?, private val onGranted: () -> Unit) {
    fun request() {
        // With a null context the call does nothing, and a context that is not an Activity cannot
        // show the prompt.
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_CONTACTS), 0)
        }
    }
}
