/*
 * Wraps a MainScreenContent call in an object that can be passed as a composable function value;
 * invoking it forwards the six stored constructor arguments unchanged and in the same order.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.main.MainScreenContent
import app.nav.DrawerItem
import app.nav.NavItem
import com.zenlatia.qrreader.activities.MainActivity

class MainScreenContentLambda(private val activity:MainActivity,private val selectedScreen:MutableState<Any?>,private val navItem:NavItem,private val showFlag:Boolean,private val onClick:(Any?) -> Unit,private val drawerItem:DrawerItem) {
  @Composable
  operator fun invoke() {
    MainScreenContent(this.activity, this.selectedScreen, this.navItem, this.showFlag, this.onClick, this.drawerItem)
  }
}
