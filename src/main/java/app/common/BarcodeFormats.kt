package app.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.settings.Settings

/** The settings store of an activity, and permission checks. */
object BarcodeFormats {
    @JvmStatic
    fun forActivity(context: Context?): Settings? = Settings.getInstance(context)

    /** Whether every permission of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: Array<String>): Boolean =
        permissions.all { group ->
            group.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }

    /** Asks for both groups at once; the answer comes back with [requestCode]. */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, permissions2: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions + permissions2, requestCode)
}
