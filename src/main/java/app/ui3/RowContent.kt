package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.MainActivity

/**
 * The home screen's bottom bar (MainScreenContent's scaffold): scan, history, create and settings.
 * Touching an item runs FragmentNavigationAction with the item's index; its navigator shows the tab
 * interstitial and then the fragment of the tag in the container [containerId]. The item whose tag
 * is the activity's current fragment tag is highlighted.
 */
class RowContent(
    private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val activity: MainActivity,
    private val viewModel: ScanViewModel,
    private val isAdded: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val bar: @Composable () -> Unit = { BottomBar() }
        (bar as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun BottomBar() {
        val navigator = remember { InterstitialAdAction(containerId, fragmentManager, activity, viewModel, isAdded) }
        Row(Modifier.fillMaxWidth().background(colorResource(Color2.color_primary_dark)), verticalAlignment = Alignment.CenterVertically) {
            NAV_ITEMS.forEachIndexed { index, (title, icon, tag) ->
                val color = colorResource(if (activity.currentFragmentTag.value == tag) Color2.white else Color2.hint_color)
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
