package app.ui3

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.history.ui.ComposeHostFragment
import app.history.ui.HistoryFragment
import app.history.ui.ScannerFragment
import app.history.ui.ScannerHostFragment
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.adsClasses.AdsListner

/**
 * The tab switch that waits for the tab interstitial: once it is closed (or none was shown) the
 * fragment of tag is shown in the container, created on its first visit and only hidden after.
 */
class ShowAdCallback(
    private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val tag: String,
    private val viewModel: ScanViewModel,
    private val isAdded: MutableState<Boolean>,
) : AdsListner {
    override fun onAdClosed() {
        val existing = fragmentManager.findFragmentByTag(tag)
        val fragment = existing ?: fragmentFor(tag)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.id == containerId && it !== fragment }.forEach { transaction.hide(it) }
        if (existing == null) {
            transaction.add(containerId, fragment, tag)
        } else {
            Log.d("switchToFragment", "Showing existing fragment: $tag")
            transaction.show(fragment)
        }
        transaction.runOnCommit { (fragment.activity as? MainActivity)?.currentFragmentTag?.value = tag }
        transaction.commit()
        isAdded.value = true
    }

    private fun fragmentFor(tag: String): Fragment = when (tag) {
        "ScannerFragment" -> ScannerFragment()
        "HistoryFragment" -> HistoryFragment()
        "CreateFragment" -> ComposeHostFragment()
        else -> ScannerHostFragment()
    }
}
