package com.zenlatia.qrreader.activities

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.scan.ScanViewModel
import app.ui3.FragmentNavigationAction
import app.ui3.MainScreenLayout
import app.ui3.InterstitialAdAction

/**
 * MainActivity's screen: the tab container (MainScreenLayout, whose box holds TabLambda's FrameLayout that
 * puts the Scan fragment in it) and the home native ad (HomeNativeAd) above the bottom bar of scan, history, create and settings. Touching an item runs
 * FragmentNavigationAction with the item's index; its navigator shows the tab interstitial and
 * then the fragment of the tag. The item whose tag equals currentTag is highlighted.
 */
@Composable
fun MainScreen(currentTag: MutableState<String>) {
    val activity = LocalContext.current as MainActivity
    val viewModel = remember { ViewModelProvider(activity)[ScanViewModel::class.java] }
    val fragmentManager = activity.supportFragmentManager
    val containerId = rememberSaveable { View.generateViewId() }
    val isAdded = remember { mutableStateOf(false) }
    val navigator = remember { InterstitialAdAction(containerId, fragmentManager, activity, viewModel, isAdded) }
    Column(Modifier.fillMaxSize().background(colorResource(Color2.white))) {
        val tabContent = remember { MainScreenLayout(containerId, fragmentManager, viewModel, isAdded) }
        Box(Modifier.weight(1f).fillMaxWidth()) { tabContent(PaddingValues(), currentComposer, 0) }
        HomeNativeAd()
        Row(Modifier.fillMaxWidth().background(colorResource(Color2.color_primary_dark)), verticalAlignment = Alignment.CenterVertically) {
            NAV_ITEMS.forEachIndexed { index, (title, icon, tag) ->
                val color = colorResource(if (currentTag.value == tag) Color2.white else Color2.hint_color)
                Column(
                    Modifier.weight(1f).clickable { FragmentNavigationAction(navigator, index).invoke() }.padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(painterResource(icon), null, Modifier.size(24.dp), tint = color)
                    Text(stringResource(title), Modifier.padding(top = 2.dp), color = color, fontSize = 12.sp)
                }
            }
        }
    }
}

/** Title, icon and fragment tag of each bottom bar item, in FragmentNavigationAction's order. */
private val NAV_ITEMS = listOf(
    Triple(StringKeys.scan, Drawable2.icon_scan, "ScannerFragment"),
    Triple(StringKeys.history, Drawable2.icon_history, "HistoryFragment"),
    Triple(StringKeys.create, Drawable2.icon_create, "CreateFragment"),
    Triple(StringKeys.settings, Drawable2.icon_settings, "SettingsFragment"),
)
