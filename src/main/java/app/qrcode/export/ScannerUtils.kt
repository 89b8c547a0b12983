// SHARED (owner H2): partial
package app.qrcode.export

import android.content.Context
import java.util.Locale

object ScannerUtils {
    /** Saves the language code and applies its locale to the process and the context's resources. */
    @JvmStatic
    fun setLocale(context: Context, language: String) {
        context.getSharedPreferences("AppLockerPref", 0).edit().putString("SELECTED_LANGUAGE_CODE", language).apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
