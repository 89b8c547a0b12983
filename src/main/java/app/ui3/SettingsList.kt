package app.ui3

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.resources.Drawable2
import app.resources.StringKeys
import app.settings.Settings
import app.settings.SettingsRows
import com.zenlatia.qrreader.models.SettingsItems

/**
 * The switch rows of the Settings tab, each persisted under its key in the settings store
 * (AppLockerPref), with the default its reader (scanner, ScanViewModel) uses when the key is unset.
 */
fun settingsItems(context: Context): List<SettingsItems> {
    val preferences = Settings.getInstance(context)!!.preferences!!
    fun item(icon: Int, title: String, subtitle: String, key: String, default: Boolean) =
        SettingsItems(icon, title, subtitle, key, preferences.getBoolean(key, default))
    return listOf(
        item(Drawable2.icon_vibrate, "Vibrate", "Vibrate when a code is scanned", "IS_VIBRATE", false),
        item(Drawable2.icon_history_settings, "Save to history", "Keep scanned codes in the history", "SAVE_SCANNED_BARCODES_TO_HISTORY", true),
        item(Drawable2.icon_batch_scan, "Continuous scanning", "Keep scanning after a code is read", "CONTINUOUS_SCANNING", false),
        item(Drawable2.icon_save, "No duplicates", "Do not save a code already in the history", "DO_NOT_SAVE_DUPLICATES", false),
    )
}

/**
 * The settings sheet: SettingsLambda's LazyColumn (the switch rows and, unless premium, the "Try
 * amazing apps" row when the remote CrossPromoEnable is "true" and PromoStore holds apps), then the
 * language row (opens LanguageActivity).
 */
@Composable
fun SettingsList(expanded: MutableState<Boolean>, context: Context, items: SnapshotStateList<SettingsItems>, activity: FragmentActivity) {
    LazyColumn(Modifier.fillMaxSize().padding(top = 10.dp)) {
        SettingsLambda(2, items, context, activity).invoke(this)
        item {
            SettingsRows.textRow(stringResource(StringKeys.select_language), Drawable2.icon_open_language) {
                activity.startActivity(Intent().setClassName(activity, "com.zenlatia.qrreader.language_module.LanguageActivity"))
            }
        }
    }
}
