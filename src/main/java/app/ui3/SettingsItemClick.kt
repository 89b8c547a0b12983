package app.ui3

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zenlatia.qrreader.models.SettingsItems

/**
 * A settings row's switch handler. Kind 1 is SettingsLambda's kind 1 (writes the row's key to
 * AppLockerPref and puts a copy with the new state in the list); it is written out here while
 * SettingsLambda is left out of the build (its list builder needs ListRowContent).
 */
class SettingsItemClick(
    private val list: SnapshotStateList<*>,
    private val item: SettingsItems,
    private val context: Context,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val idx = list.indexOf(item)
        if (kind == 1 && idx != -1) {
            context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).edit().putBoolean(item.prefKey, checked).apply()
            @Suppress("UNCHECKED_CAST")
            (list as SnapshotStateList<SettingsItems>)[idx] = item.copy(isChecked = checked)
        }
    }
}
