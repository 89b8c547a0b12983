package com.zenlatia.qrreader.activities

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.base.AppContext
import app.data.BarcodeCopy
import app.permissions.granted
import app.permissions.hasPermissions
import app.qrcode.export.ScannerUtils
import app.util.createLoadingDialog
import app.util.showDialogSafely
import app.util.showToast
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QRScannedActivity : AppContext() {

    companion object {
        private const val DEFAULT_CODE = 0
    }

    private var progressDialog: Dialog? = null
    private val copyBarcode: BarcodeCopy by lazy(LazyThreadSafetyMode.NONE) {
        BarcodeCopy(this)
    }

    /**
     * Runs at construction, before the activity has an intent. With a null intent the safe calls
     * yield null and M receives false.
     */
    init {
        intent?.getBooleanExtra("IS_FROM_GALLERY", false)
        y0.d_2.M(intent?.getBooleanExtra("IS_CREATED", false) ?: false)
    }

    /**
     * Null, the string "null" and the empty string are treated alike in onCreate.
     */
    private val source: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("SOURCE") }
    private val currentBarcode by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<ParsedBarcode>("KEY_BARCODE") }
    private val qrBitmap = mutableStateOf<Bitmap?>(null)
    private val favoriteState = mutableStateOf(false)

    /**
     * The dialog is shown before the permission check. The scan runs on IO only when both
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
        // Set before setContent so the first composition shows the stored favorite state.
        favoriteState.value = currentBarcode?.isFavorite == true

        setContent {
            ScannedScreen(
                isFavorite = favoriteState.value
            )
        }

        progressDialog = createLoadingDialog(resources.getString(R.string.image_processing))

        try {
            // The bitmap is loaded here only when no source was given.
            if (source == null || source == "null" || source == "") {
                lifecycleScope.launch(Dispatchers.IO) {
                    barcodeBitmapLoader(active = {})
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

    /**
     * Code 14 granted starts the scan, and code 15 granted just returns. Any other code, or a
     * denial of either, closes the activity. For example, code 15 denied leads to finish.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != 14 || !granted(grantResults)) {
            if (requestCode != 15 || !granted(grantResults)) {
                finish()
                return
            }
            return
        }
        startBitmapScan()
    }

}
