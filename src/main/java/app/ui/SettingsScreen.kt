package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import app.shared.constraintHost
import androidx.fragment.app.FragmentActivity
import app.resources.Color2
import app.ui3.SettingsContent
import app.ui3.settingsItems

/**
 * The Settings tab: SettingsContent (the "Settings" title above the sheet of SettingsList) on the
 * primary colour. The rows are read from the settings store each time the screen is composed anew.
 */
@Composable
fun settingsScreen(activity: FragmentActivity) {
    val items = remember { mutableStateListOf(*settingsItems(activity).toTypedArray()) }
    val expanded = remember { mutableStateOf(false) }
    val background = ColorPainter(colorResource(Color2.color_primary_dark))
    constraintHost(Modifier.fillMaxSize()) { update, scope, onHelpersChanged ->
        SettingsContent(update, scope, onHelpersChanged, background, expanded, activity, items, activity).Content()
    }
}
