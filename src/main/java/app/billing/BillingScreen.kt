package app.billing

import androidx.compose.runtime.MutableState
import app.ui3.Tab
import com.zenlatia.qrreader.activities.MainActivity

/** ConsentScreen under the name ScannerViewContent calls it by (same arguments: activity, flag, tab state, action). */
object BillingScreen {
    @JvmStatic
    fun show(
        activity: MainActivity, enabled: Boolean, selectedScreen: MutableState<Tab>,
        action: Function0<*>, composer: Any?, changed: Int,
    ) {
        ConsentScreen(activity, enabled, selectedScreen, { action.invoke() }, composer, changed)
    }
}
