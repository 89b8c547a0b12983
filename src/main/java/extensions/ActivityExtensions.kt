/*
 * Groups the screens' access to the AppLockerPref preferences and to runtime permissions; checks
 * go through app.permissions, while requests merge both arrays into one system request under the
 * given code.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.ActivityCompat

/** Preferences and permission helpers of the screens. */
object ActivityExtensions {
    /** The app's preferences (AppLockerPref). */
    class PrefsHolder(@JvmField val preferences: SharedPreferences)

    /**
     * Mode 0 is private access; a new holder is made on each call and it is never null despite the
     * nullable type.
     */
    fun prefs(context: Context): PrefsHolder? = PrefsHolder(context.getSharedPreferences("AppLockerPref", 0))

    fun hasPermissions(context: Context, permissions: Array<String>, permissions2: Array<String>): Boolean =
        app.permissions.hasPermissions(context, permissions, permissions2)

    fun requestPermissions(activity: Activity, permissions: Array<String>, permissions2: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions + permissions2, requestCode)
}
