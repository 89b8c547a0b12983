package app.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The settings store: the Settings tab's switch rows write their keys to AppLockerPref, and the
 * scanner reads CONTINUOUS_SCANNING, SAVE_SCANNED_BARCODES_TO_HISTORY, DO_NOT_SAVE_DUPLICATES and
 * SEARCH_ENGINE from the same file.
 */
class Settings private constructor(val preferences: SharedPreferences?) {
    companion object {
        const val PREFS_NAME = "AppLockerPref"

        @JvmStatic
        fun getInstance(context: Context?): Settings? =
            context?.let { Settings(it.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)) }
    }
}
