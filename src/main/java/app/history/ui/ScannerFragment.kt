/*
 * Hosts the Compose scanner screen and holds the state that ScannerFragmentCallback reads and
 * writes: the last accepted scan, the navigation lock and time, and the batch barcode list. Before
 * the screen is composed, onCreateView copies the saved batch flag into scannerState.
 * onViewCreated then subscribes a kind-0 callback to the view model's mutableLoading, so each
 * value is handled as a scan Result. Pausing clears the batch list and stops the scanner, resuming
 * reopens the navigation lock, and onDestroy clears the last result and the loading value.
 */
package app.history.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.lambdas.DispatchLambda
import app.lambdas2.ObserverDelegate
import app.scan.ScanViewModel
import app.scan.ScannerState
import app.util.wrapper.ScheduledTask
import app.barcode.model.BarcodeCopy
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zenlatia.qrreader.models.ParsedBarcode

class ScannerFragment : Fragment() {
    /**
     * Invoked by the callback's dismiss action (ScannerAction ordinal 2), just before the batch
     * list is cleared.
     */
    var onDismissCallback: (() -> Unit)? = null
    var scannerState: ScannerState? = ScannerState()
    var hostActivity: FragmentActivity? = null
    /**
     * The last scan accepted by callback kind 0: compared with the next scan to drop repeats in
     * continuous mode, and paired with the saved id in kind 1.
     */
    var lastResult: BarcodeCopy? = null
    /**
     * Makes the setup block in onViewCreated run once per fragment instance, even when the view is
     * recreated.
     */
    private var observerSet = false
    /**
     * Set by callback kind 1 while it navigates and cleared in onResume, so ids that arrive
     * meanwhile are ignored.
     */
    var isNavigating = false
    /**
     * Epoch millis of the last navigation that passed the time lock; starting at 0 lets the first
     * one through.
     */
    var lastNavigationTime: Long = 0
    /**
     * Snapshot list, so Compose redraws when batch mode appends a barcode; cleared on pause and on
     * dismiss.
     */
    val barcodes = SnapshotStateList<ParsedBarcode>()

    /**
     * NONE skips locking; the first read is on the main thread in onViewCreated, before the
     * callback's IO coroutines use it.
     */
    val scannerViewModel: ScanViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelbaseFragments(
            this,
            DispatchLambda(
                this, 22
            )
        ).value()
    }

    val delayMillis = 1000L
    val navigationLockMillis = 1000L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity.
        hostActivity = context as FragmentActivity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("navigateToBarcodeScreen123", "onCreate")
        Log.d("switchToFragment", "onCreateFragmen: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("switchToFragment", "onCreateView: ")
        val state = scannerState
        if (state != null) {
            // Read each time the view is created, so the screen opens in the mode that callback
            // kind 2 last saved.
            val isBatchScanning =
                requireContext().getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                    .getBoolean("IS_BATCH_SCANNING", false)
            state.batchScanning.value = isBatchScanning
        }
        Log.d("navigateToBarcodeScreen123", "onCreateView")
        return ComposeView(requireContext()).apply {
            setContent {
                ScannerScreen(this@ScannerFragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lastResult = null
        // Clearing the value means a later observer gets null, which callback kind 0 skips,
        // instead of the old scan.
        scannerViewModel.mutableLoading.value = null
        Log.d("navigateToBarcodeScreen123", "onDestroy: ")
    }


    override fun onPause() {
        super.onPause()
        Log.d("navigateToBarcodeScreen123", "onPause")
        barcodes.clear()
        scannerState?.stop()
    }

    override fun onResume() {
        super.onResume()
        Log.d("switchToFragment", "onResume: $scannerState")
        Log.d("navigateToBarcodeScreen123", "onResume $scannerState")
        isNavigating = false
    }

    override fun onStop() {
        super.onStop()
        Log.d("navigateToBarcodeScreen123", "onPause")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so it is removed with the view and added again on each view
        // creation.
        scannerViewModel.mutableLoading.observe(
            viewLifecycleOwner,
            ObserverDelegate(3, ScannerFragmentCallback(this, 0))
        )

        Log.d("switchToFragment", "onViewCreated: ")
        Log.d("navigateToBarcodeScreen123", "onViewCreated")
        if (!observerSet) {
            Log.d("navigateToBarcodeScreen123", "observerSet: $observerSet")
            hostActivity?.runOnUiThread(ScheduledTask(this, 27))

            lifecycleScope.launch {
                InitialLoader(this@ScannerFragment)
            }
            observerSet = true
        }
    }

}
