package app.common

import android.content.Context
import android.content.pm.PackageManager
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
}
