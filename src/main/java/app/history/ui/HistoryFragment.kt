/*
 * Shows the history screen as Compose content and keeps its data current. Each onResume cancels
 * the previous load, then on the IO dispatcher runs loadCodes with 0 and with 1 alongside a Room
 * flow over the "codes" table. Every emission of that flow goes to the shared ScanViewModel.
 * onViewCreated builds a loading dialog, and loadBitmap fills barcodesState with the bitmap of the
 * selected item.
 */
package app.history.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.coroutines.createFlow
import app.barcode.db.Entry
import app.lambdas2.ComposeScreenLambda
import app.lambdas2.MultiCaseFlowCollector
import app.query.CodesQuery
import app.resources.StringKeys
import app.scan.CodesCatchLambda
import app.scan.ScanViewModel
import app.util.createLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : Fragment() {
    /**
     * Koin supplies this view model scoped to the fragment, and the helper functions in this
     * package reach it through this property.
     */
    val viewModel: ScanViewModel by viewModel()
    val pageSize = 15
    val barcodesState = mutableStateOf<Bitmap?>(null)

    var dialog: Dialog? = null

    /**
     * Null until the first onResume.
     */
    private var loadJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("HistoryScreenOptions", "HistoryonCreateView:")

        return ComposeView(requireContext()).apply {
            Log.d("HistoryScreenOptions", "ComposeView:")

            setContent { ComposeScreenLambda(this@HistoryFragment, 7)() }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("HistoryFragment", "loadHistory: ")
        // The activity is taken while the fragment is resumed and attached, and all three
        // coroutines reuse this one reference.
        val context = requireActivity()

        // Runs on every resume, not once. The previous run is cancelled before a new one starts.
        loadJob?.cancel()
        // Because it runs in lifecycleScope, this job is also cancelled when the fragment is
        // destroyed.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val loadCodesJob = async { viewModel.loadCodes(context, 0) }

            val loadCodesAsyncJob = async { viewModel.loadCodes(context, 1) }

            // Observes the "codes" table and hands every emission to the view model
            val collectBarcodesJob = async {
                val dao = Entry.barcodeDao(context)
                // Re-runs CodesQuery and emits its result whenever Room reports a change to the
                // codes table; false means the query is not wrapped in a transaction.
                createFlow(dao.db, false, arrayOf("codes"), CodesQuery(dao))
                    .catch(CodesCatchLambda(0, null, viewModel))
                    .collect(MultiCaseFlowCollector(viewModel, 2))
            }

            loadCodesAsyncJob.join()
            loadCodesJob.await()
            // The table flow never completes, so this await suspends until loadJob is cancelled by
            // the next onResume or by lifecycleScope.
            collectBarcodesJob.await()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog is only created here, and the message comes from the image_processing
        // string resource.
        dialog = createLoadingDialog(requireActivity(), resources.getString(StringKeys.image_processing))
    }

}
