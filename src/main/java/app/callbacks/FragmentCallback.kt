/*
 * Handles the option picked on a History row. Favourite runs on the IO dispatcher, delete waits
 * for a confirming dialog, and view and edit first show the History interstitial and then go on
 * through its listener. Share shows the fragment's dialog while the code image loads. Coroutine
 * work runs in the fragment's lifecycleScope, so it is cancelled along with that lifecycle.
 */
package app.callbacks

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.barcode.model.BarcodeCopy
import app.history.ui.EditorAdListener
import app.history.ui.HistoryFragment
import app.history.ui.ScannedAdListener
import app.history.ui.loadBitmap
import app.history.ui.toggleFavorite
import app.ui3.MenuOption
import app.util.showDialogSafely
import com.zenlatia.qrreader.adsClasses.AdsListner
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The History rows' option handler (kind 1): view and edit after the History interstitial, share of the code image, favourite toggle, delete after a confirmation. */
class FragmentCallback(private val fragment: HistoryFragment, private val kind: Int) :
    (BarcodeCopy, MenuOption, Int, String) -> Unit {
    /**
     * flag and tag are used only by the Favorite branch, which passes them on to toggleFavorite.
     */
    override fun invoke(barcode: BarcodeCopy, option: MenuOption, flag: Int, tag: String) {
        // requireActivity throws when the fragment is not attached, so a row option must arrive
        // while it is attached.
        val activity = fragment.requireActivity()
        val viewModel = fragment.viewModel
        when (option) {
            // Same id: the insert replaces the row with the flag flipped.
            MenuOption.Favorite -> fragment.lifecycleScope.launch(Dispatchers.IO) { toggleFavorite(barcode, tag, fragment, flag) }
            // Nothing is removed until OK is pressed, and cancel only closes the dialog. The flow
            // from barcodeFlow does no work until it is collected, so the empty collect is what
            // runs it.
            MenuOption.Delete -> AlertDialog.Builder(activity)
                .setMessage(activity.getString(com.zenlatia.qrreader.R.string.more_options))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    fragment.lifecycleScope.launch(Dispatchers.IO) { viewModel.barcodeFlow(activity, barcode).collect {} }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            // View and Edit differ only in which listener the interstitial calls back when the ad
            // step ends.
            MenuOption.View -> showAdThen(ScannedAdListener(fragment, barcode))
            MenuOption.Edit -> showAdThen(EditorAdListener(fragment, barcode))
            // The fragment's dialog, when it has one, is shown before loadBitmap starts, and
            // loadBitmap is given an empty ObjectRef.
            MenuOption.Share -> {
                fragment.dialog?.let { showDialogSafely(it, activity) }
                loadBitmap(fragment, barcode, Ref.ObjectRef())
            }
            else -> Unit
        }
    }

    /**
     * Reads the History interstitial's ad ids from the presets and shows the ad. Everything after
     * the ad is left to the listener.
     */
    private fun showAdThen(listener: AdsListner) {
        val activity = fragment.requireActivity()
        val adIds = PresetIds.getAdIdsAsArrayList(activity, PresetIds.HistoryFragment, PresetIds.Interstitial_History)
        InterstitialAdController.showInterstitialAd(activity, adIds, true, listener)
    }
}
