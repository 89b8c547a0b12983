package app.ui3

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.ads.AdGate
import app.lambdas2.ClickActionFunction
import app.promo.PromoItemClickLambda
import app.promo.PromoStore
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.settings.Settings
import app.settings.SettingsRows
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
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
 * The settings sheet: the switch rows, the language row (opens LanguageActivity) and, unless
 * premium, the "Try amazing apps" row when the remote CrossPromoEnable is "true" and PromoStore
 * holds apps; a tap on an app opens its store page.
 */
@Composable
fun SettingsList(expanded: MutableState<Boolean>, context: Context, items: SnapshotStateList<SettingsItems>, activity: FragmentActivity) {
    val crossPromo = !AdGate.isDisabled() && PromoStore.items.isNotEmpty() &&
        PresetIds.getAdBooleanValue(context, PresetIds.crossPromoEnable)[0] == "true"
    LazyColumn(Modifier.fillMaxSize().padding(top = 10.dp)) {
        items(items.size) { index ->
            val item = items[index]
            SettingsRows.settingsItemRow(item, context, SettingsItemClick(items, item, context, 1), currentComposer, 0)
        }
        item {
            SettingsRows.textRow(stringResource(StringKeys.select_language), Drawable2.icon_open_language) {
                activity.startActivity(Intent().setClassName(activity, "com.zenlatia.qrreader.language_module.LanguageActivity"))
            }
        }
        if (crossPromo) {
            item {
                Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
                    Text(stringResource(StringKeys.try_amazing_apps), color = colorResource(Color2.black), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    PromoStore.items.forEach { promo ->
                        Text(promo.appName, Modifier.padding(top = 6.dp).clickable(onClick = ClickActionFunction(1, promo, PromoItemClickLambda(activity, 4))))
                    }
                }
            }
        }
    }
}
