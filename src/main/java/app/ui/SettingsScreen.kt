package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.resources.Color2
import app.resources.StringKeys
import app.ui3.SettingsList
import app.ui3.settingsItems

/**
 * The Settings tab: the "Settings" title above a sheet with rounded top corners holding
 * SettingsList (as SettingsContent lays them out). The rows are read from the settings store each
 * time the screen is composed anew.
 */
@Composable
fun settingsScreen(activity: FragmentActivity) {
    val items = remember { mutableStateListOf(*settingsItems(activity).toTypedArray()) }
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(colorResource(Color2.color_primary_dark))) {
        Text(
            stringResource(StringKeys.settings),
            Modifier.padding(start = 15.dp, top = 45.dp, end = 5.dp, bottom = 5.dp),
            color = colorResource(Color2.white), fontSize = 24.sp, fontWeight = FontWeight.Bold,
        )
        Box(Modifier.fillMaxSize().padding(top = 10.dp).background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))) {
            SettingsList(expanded, activity, items, activity)
        }
    }
}
