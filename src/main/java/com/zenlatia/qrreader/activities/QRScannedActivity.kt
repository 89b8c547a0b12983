/*
 * Shows one stored code on a Compose ScannedScreen. start passes the code in the "BARCODE_KEY"
 * extra. copyBarcode is resolved by ScannedBarcodeProvider kind 0 and parsed once into
 * ParsedBarcode, which seeds favoriteState. When the "SOURCE" extra is absent, "null" or empty,
 * onCreate loads the code bitmap on the IO dispatcher. saveQrImage goes through startBitmapScan,
 * which shows the loading dialog and runs BitmapScanCoroutine only when media and storage
 * permissions are held. A granted result for request code 14 restarts that scan.
 */
package com.zenlatia.qrreader.activities

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import common.AppContext
import app.barcode.model.BarcodeCopy
import app.permissions.granted
import app.permissions.hasPermissions
import app.qrcode.export.ScannerUtils
import app.util.createLoadingDialog
import app.util.showDialogSafely
import app.util.showToast
import app.lambdas2.ScannedBarcodeProvider
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import android.content.Context
import android.content.Intent
import app.lambdas2.BitmapScanCoroutine
import app.lambdas2.ScannedViewModelProvider
import app.scan.PresetViewModel
import app.scan.ScanViewModel
import app.lambdas2.loadBarcodeBitmap

class QRScannedActivity : AppContext() {

    companion object {
        private const val DEFAULT_CODE = 0

        /** Opens the result screen for a stored code. */
        fun start(context: Context, barcode: BarcodeCopy, initialPermissionGranted: Boolean = false) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
            // initialPermissionGranted defaults to false.
            val intent = Intent(context, QRScannedActivity::class.java)
            intent.putExtra("BARCODE_KEY", barcode)
            intent.putExtra("IS_PERMISSION_GRANTED", initialPermissionGranted)
            context.startActivity(intent)
        }
    }

    private var progressDialog: Dialog? = null
    /**
     * May be null. NONE mode takes no lock, so read it on the main thread.
     */
    private val copyBarcode: BarcodeCopy? by lazy(LazyThreadSafetyMode.NONE) {
        ScannedBarcodeProvider(this, 0).invoke() as BarcodeCopy?
    }

    init {
        intent?.getBooleanExtra("IS_FROM_GALLERY", false)
        y0.d_2.M(intent?.getBooleanExtra("IS_CREATED", false) ?: false)
    }

    /**
     * Read from the intent on first use in onCreate, then kept.
     */
    private val source: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("SOURCE") }
    /**
     * Null whenever copyBarcode is null. Otherwise it is parsed a single time and shared by every
     * accessor below.
     */
    private val currentBarcode by lazy(LazyThreadSafetyMode.NONE) { copyBarcode?.let(::ParsedBarcode) }
    /**
     * Set only through showBarcodeBitmap. qrBitmapState, bitmapState and bitmapLazy all expose
     * this same state object.
     */
    private val qrBitmap = mutableStateOf<Bitmap?>(null)
    val favoriteState = mutableStateOf(false)

    /**
     * Shows the loading dialog first, then starts the scan on the IO dispatcher only if both
     * permission sets are held.
     */
    private fun startBitmapScan() {
        progressDialog?.showDialogSafely(this)
        if (
            hasPermissions(
                context = this,
                permissions = ScannerUtils.mediaPermissions,
                permissions2 = ScannerUtils.storagePermissions
            )
        ) {
            lifecycleScope.launch(Dispatchers.IO) {
                performBarcodeBitmapScan()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded before setContent so the first composition shows the stored flag. A missing
        // barcode gives false.
        favoriteState.value = currentBarcode?.isFavorite == true

        setContent {
            ScannedScreen(
                isFavorite = favoriteState.value
            )
        }

        progressDialog = createLoadingDialog(resources.getString(R.string.image_processing))

        try {
            // A missing extra, the text "null" and an empty string are all treated as no source.
            if (source == null || source == "null" || source == "") {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        barcodeBitmapLoader(active = {})
                    } catch (e: Exception) {
                        // Cancellation is rethrown so that lifecycleScope cancelling on destroy is
                        // not reported as a failure toast.
                        if (e is CancellationException) throw e
                        // The catch runs on the IO dispatcher, so the toast is posted to the main
                        // thread.
                        runOnUiThread { showToast(this@QRScannedActivity, "Image generating problem...!") }
                    }
                }
            }
        } catch (e: Exception) {
            showToast(this, "Image generating problem...!")
        }


        try {
            if (!isDestroyed && !isFinishing) {
                // Immersive sticky mode with the navigation bar hidden
                window.decorView.systemUiVisibility = 4610
            } else {
                Log.i("logs", "hideNavigationBar: Activity destroyed or finishing")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 14 granted starts the scan. Code 15 granted returns with nothing else done. Code 14
        // or 15 denied, and any other code, finish the activity.
        if (requestCode != 14 || !granted(grantResults)) {
            if (requestCode != 15 || !granted(grantResults)) {
                finish()
                return
            }
            return
        }
        startBitmapScan()
    }


    /** The code the screen shows, as stored and as parsed. */
    val barcode: BarcodeCopy? get() = copyBarcode
    val parsedBarcode: ParsedBarcode? @JvmName("parsedBarcodeValue") get() = currentBarcode
    fun parsedBarcode(): ParsedBarcode? = currentBarcode
    fun getParsedBarcode(): ParsedBarcode? = currentBarcode
    fun currentBarcode(): BarcodeCopy? = copyBarcode

    /** The stored row with the favourite flag the screen shows. */
    fun barcodeEntity(): BarcodeCopy? = copyBarcode?.copy(isFavorite = favoriteState.value)

    val loadingDialog: Dialog? get() = progressDialog
    val dialog: Dialog? get() = progressDialog

    /** The screen's view models, resolved through Koin. */
    val lazyViewModel = lazy(LazyThreadSafetyMode.NONE) { ScannedViewModelProvider(this, 0).invoke() as ScanViewModel? }
    val viewModel: ScanViewModel? get() = lazyViewModel.value
    val presetState = lazy(LazyThreadSafetyMode.NONE) { ScannedViewModelProvider(this, 1).invoke() as PresetViewModel }
    val qrBitmapState get() = qrBitmap
    val bitmapState get() = qrBitmap
    val bitmapLazy get() = qrBitmap
    /**
     * A separate state from qrBitmap, with no writer in this class.
     */
    val scannedBitmap = mutableStateOf<Bitmap?>(null)
    /**
     * Read from the intent on every access and not cached.
     */
    val imageUri: String? get() = intent?.getStringExtra("imageUri")
    /** The favourite flag the screen draws (ComposeScreenLambda kind 2). */
    val flagState get() = favoriteState

    fun resultSource(): String? = source

    /**
     * Writing Compose state triggers recomposition of whatever reads qrBitmap.
     */
    fun showBarcodeBitmap(bitmap: Bitmap) {
        qrBitmap.value = bitmap
    }

    /** Saves the code image to the gallery once the permissions are held. */
    fun saveQrImage() = startBitmapScan()

    /**
     * active runs only after loadBarcodeBitmap returns without throwing.
     */
    private suspend fun barcodeBitmapLoader(active: () -> Unit) {
        loadBarcodeBitmap(this)
        active()
    }

    /**
     * coroutineScope suspends until every child started by BitmapScanCoroutine finishes. A failure
     * in one child cancels the rest and is rethrown here.
     */
    private suspend fun performBarcodeBitmapScan() = coroutineScope { BitmapScanCoroutine(this@QRScannedActivity).invoke(this) }
}
