/*
 * Responds to a String item by looking up the ad ids stored under the home activity and home
 * interstitial presets. It then asks InterstitialAdController to show an interstitial with those
 * ids. A ShowAdCallback built from position, fragment manager, item, view model and isShown is
 * handed to the controller.
 */
package app.ui3

import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import app.scan.ScanViewModel
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager

class InterstitialAdAction(
    private val position: Int,
    private val fragmentManager: FragmentManager,
    private val scannerAdId: MainActivity,
    private val popup: ScanViewModel,
    private val isShown: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(item: String) {
        // The ids are fetched again on every invoke rather than kept in a field.
        val scannerPopups: ArrayList<String> = PresetIds.getAdIdsAsArrayList(
            scannerAdId,
            arrayOf(PresetIds.homeActivity, PresetIds.interstitial_Home),
        )
        InterstitialAdController.showInterstitialAd(
            scannerAdId, scannerPopups, true, ShowAdCallback(position, fragmentManager, item, popup, isShown)
        )
    }
}
