package app.callbacks

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.barcode.model.BarcodeCopy
import app.history.ui.HistoryFragment
import app.ui3.MenuOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The History rows' option handler (kind 1): favourite toggle and delete after a confirmation. */
class FragmentCallback(private val fragment: HistoryFragment, private val kind: Int) :
    (BarcodeCopy, MenuOption, Int, String) -> Unit {
    override fun invoke(barcode: BarcodeCopy, option: MenuOption, flag: Int, tag: String) {
        val activity = fragment.requireActivity()
        val viewModel = fragment.viewModel
        when (option) {
            MenuOption.FAVORITE -> fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Same id: the insert replaces the row with the flag flipped.
                viewModel.saveScannedBarcode(barcode.copy(isFavorite = !barcode.isFavorite), activity)
            }
            MenuOption.DELETE -> AlertDialog.Builder(activity)
                .setMessage(activity.getString(com.zenlatia.qrreader.R.string.more_options))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    fragment.lifecycleScope.launch(Dispatchers.IO) { viewModel.barcodeFlow(activity, barcode).collect {} }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> Unit
        }
    }
}
