package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.nav.DrawerItem
import app.nav.NavItem
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.MainScreen

/** The main screen as MainActivity shows it; the tab container and bottom bar keep their own state. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MainScreenContent(
    activity: MainActivity, selectedScreen: MutableState<Any?>, navItem: NavItem, showFlag: Boolean,
    onClick: (Any?) -> Unit, drawerItem: DrawerItem,
) = MainScreen(activity.currentFragmentTag)
