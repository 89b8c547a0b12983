/*
 * Routes each value from an observer or the scanner UI to one of four handlers, chosen by kind.
 * Kind 0 takes a scan Result: it drops repeats in continuous mode, stores the result on the
 * fragment, may vibrate and saves it on an IO coroutine. Kind 1 takes the saved id and pairs it
 * with that stored result. In batch mode it appends the pair to the fragment's list; otherwise,
 * behind the navigation lock, it shows an interstitial and saves on close. Kind 2 stores the batch
 * toggle in two preference stores, and any other kind treats the value as a ScannerAction.
 */
package app.history.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.qrcode.export.ResultMapper
import app.ui3.ScannerAction
import app.barcode.BarcodeSaver
import com.zenlatia.qrreader.adsClasses.AdsListner
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.ParsedBarcode
import com.google.zxing.Result
import app.common.BarcodeFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vibration.VibrationRunnable

/**
 * kind picks the branch once, at construction; every value other than 0, 1 or 2 falls to the
 * ScannerAction branch.
 */
class ScannerFragmentCallback(
    private val fragment: ScannerFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * obj is cast for the branch, so a value of the wrong type throws ClassCastException; kind 2
     * also throws on null.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // Observer { qrResult -> }
                val qrResult = obj as Result?
                if (qrResult != null) {
                    Log.d("ScannerFragment", "Received QR Result: $qrResult")
                    val activity = fragment.hostActivity
                    if (activity != null) {
                        val result = ResultMapper.toScanResult(qrResult)
                        val result2 = fragment.lastResult
                        val content = result2?.text
                        // On a repeat, continuous mode stops here, but single mode handles the
                        // same code again.
                        val sameContent = result.text == content
                        // the same barcode is ignored while continuous scanning
                        if (sameContent) {
                            val preferencesStore = BarcodeFormats.forActivity(activity)
                            // The !! throws if the store exists but its preferences are null; the
                            // same holds for every such read below.
                            if (preferencesStore != null &&
                                preferencesStore.preferences!!.getBoolean("CONTINUOUS_SCANNING", false)
                            ) {
                                return
                            }
                        }
                        // Stored before saving starts, so when kind 1 later receives the saved id
                        // it can pair it with this result.
                        fragment.lastResult = result

                        val activity2 = fragment.hostActivity
                        if (activity2 != null && fragment.requireContext()
                                .getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                                .getBoolean("IS_VIBRATE", false)
                        ) {
                            // Vibration runs only when IS_VIBRATE is on, and it is posted to the
                            // UI thread.
                            activity2.runOnUiThread(VibrationRunnable(8, activity2))
                        }

                        // Whichever way these checks go, the flow reaches saveScannedBarcode once
                        // while hostActivity is set; the early return only skips the logging
                        // below.
                        val preferencesStore2 = BarcodeFormats.forActivity(activity)
                        if (preferencesStore2 != null &&
                            preferencesStore2.preferences!!.getBoolean("SAVE_SCANNED_BARCODES_TO_HISTORY", true)
                        ) {
                            val preferencesStore3 = BarcodeFormats.forActivity(activity)
                            if (preferencesStore3 != null &&
                                preferencesStore3.preferences!!.getBoolean("CONTINUOUS_SCANNING", false)
                            ) {
                                Log.d("navigateToBarcodeScreen123", "saveScannedBarcode: 1")
                                val a = fragment.hostActivity
                                if (a != null) {
                                    // The save runs on the IO dispatcher in the fragment's
                                    // lifecycleScope, so it is cancelled if the fragment is
                                    // destroyed.
                                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                                        fragment.scannerViewModel.saveScannedBarcode(result, a)
                                    }
                                }
                                return
                            }
                        }
                        Log.d("scannedCode", "navigateToBarcodeScreen: 3")
                        Log.d("navigateToBarcodeScreen123", "saveScannedBarcode: 1")
                        val a = fragment.hostActivity
                        if (a != null) {
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                fragment.scannerViewModel.saveScannedBarcode(result, a)
                            }
                        }
                    }
                }
            }

            1 -> {
                // saveResult.observe { id -> }
                val id = obj as Long?
                Log.d("scannedCode", "navigateToBarcodeScreen: 5")
                Log.d("navigateToBarcodeScreen12345", "saveResult.observe: $id")

                // Nothing happens without both a saved id and a stored result.
                if (id == null) return
                val lastResult = fragment.lastResult ?: return

                fragment.hostActivity?.let { BarcodeFormats.forActivity(it) }

                // ---- batch mode check ----
                val activityForBatch = fragment.hostActivity
                // Batch mode is read from CONTINUOUS_SCANNING in the BarcodeFormats store; with no
                // activity or no store it counts as off.
                val isBatchScanning = activityForBatch?.let { ctx ->
                    BarcodeFormats.forActivity(ctx)?.let { store ->
                        store.preferences!!.getBoolean("CONTINUOUS_SCANNING", false)
                    }
                } ?: false

                if (isBatchScanning == true) {

                    // Main dispatcher, so the snapshot list changes on the UI thread.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        // The result paired with this saved id is added, even if a newer scan has
                        // arrived since.
                        val currentResult = lastResult
                        if (currentResult != null) {
                            val parsedBarcode = ParsedBarcode(currentResult)
                            fragment.barcodes.add(parsedBarcode)
                        }
                        delay(fragment.delayMillis)
                    }
                    return
                }

                // isNavigating blocks re-entry until onResume resets it. It is cleared again when
                // the time lock returns early below.
                if (fragment.isNavigating) return
                // Set before the time check, so a blocked call must clear it again.
                fragment.isNavigating = true
                // The stored result gets the id of the saved row, so the opened result refers to
                // that record.
                val scanResultWithTimestamp = lastResult.copy(id = id)

                val currentTime = System.currentTimeMillis()
                // Say the last navigation was at 10000: a call at 10600 gives 600 < 1000 and is
                // blocked, while one at 11000 gives 1000, which passes.
                if (currentTime - fragment.lastNavigationTime < fragment.navigationLockMillis) {
                    Log.d("navigateToBarcodeScreen123", "Blocked: Within 1-second lock")
                    fragment.isNavigating = false
                    return
                }
                fragment.lastNavigationTime = currentTime

                Log.d("navigateToBarcodeScreen123", "navigateToBarcodeScreen: 1")

                val adIds = PresetIds.getAdIdsAsArrayList(
                    fragment.requireContext(),
                    PresetIds.scannerFragment,
                    PresetIds.interstitial_Scanner
                )

                // Here isNavigating stays true, so later ids are ignored until onResume.
                if (adIds == null) return

                // BarcodeSaver.save runs only from onAdClosed, with the id-bearing copy captured
                // above.
                InterstitialAdController.showInterstitialAd(
                    fragment.requireActivity(),
                    adIds,
                    true,
                    object : AdsListner {
                        override fun onAdClosed() {
                            Log.d("onAdClosedsad", "onAdClosed: ")
                            BarcodeSaver.save(
                                fragment.requireContext(),
                                scanResultWithTimestamp,
                                true
                            )
                        }
                    }

                )
            }

            2 -> {
                // Observer { isBatch -> }
                val isBatch = obj as Boolean
                Log.d("MainActivity", "Batch Selection Changed: $isBatch")
                val activity = fragment.requireActivity()
                // The toggle goes to two stores: CONTINUOUS_SCANNING, which kinds 0 and 1 read,
                // and IS_BATCH_SCANNING, which onCreateView reads; apply() writes both in the
                // background.
                BarcodeFormats.forActivity(activity)?.let { store ->
                    store.preferences!!.edit()
                        .putBoolean("CONTINUOUS_SCANNING", isBatch)
                        .apply()
                }

                fragment.requireContext().getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("IS_BATCH_SCANNING", isBatch)
                    .apply()
            }

            else -> {
                val state = obj as ScannerAction
                // The switch is on ordinal, so reordering ScannerAction's constants changes which
                // action runs; ordinals above 2 do nothing.
                when (state.ordinal) {
                    0 -> {
                        // The activity is named by a string, so renaming it breaks this launch
                        // only at run time.
                        fragment.startActivity(
                            Intent().setClassName(
                                fragment.requireContext(),
                                "com.zenlatia.qrreader.activities.PremiumActivity"
                            )
                        )
                    }

                    1 -> {
                        val adIds = PresetIds.getAdIdsAsArrayList(
                            fragment.requireContext(),
                            PresetIds.scannerFragment,
                            PresetIds.interstitial_Scanner
                        )
                        // Uses the same ad placement as the navigation path in kind 1.
                        InterstitialAdController.showInterstitialAd(
                            fragment.requireActivity(),
                            adIds,
                            true,
                            Reader2(fragment)
                        )
                    }

                    2 -> {
                        fragment.onDismissCallback?.invoke()
                        fragment.barcodes.clear()
                    }
                }
            }
        }
    }
}
