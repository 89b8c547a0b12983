package app.core

import android.content.Context
import android.content.SharedPreferences

/** The app's own case of DispatchHolder: the context and its SHARED_PREFERENCES_NAME preferences. */
class AppPreferencesHolder(val context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)

    companion object {
        @JvmField
        var instance: AppPreferencesHolder? = null
    }
}
