package com.zenlatia.qrreader.activities

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.lambdas2.ComposeScreenLambda
import app.lambdas2.ScanResultHandler
import app.scan.ScanViewModel
import app.ui3.GalleryNavigationAction
import app.ui3.PermissionDialogButton
import com.zenlatia.qrreader.R

/**
 * Scan from a gallery picture: asks leave to open the pictures and, under its top bar, composes the gallery screen
 * (ComposeScreenLambda 3: the picked picture in the crop screen, whose "Scan" decodes the cropped part). A found
 * code is saved and, after the gallery interstitial, opens the result screen (ScanResultHandler, SwitchRunnable 14, ResultHandler 4).
 */
class ScanFromGalleryActivity : AppCompatActivity() {
    val binding: Lazy<ScanViewModel> = viewModels<ScanViewModel>()
    val pickedImageUri = mutableStateOf<Uri?>(null)
    val selectedImageUri = mutableStateOf<Uri?>(null)
    /** When the last code was accepted; a save within [delayMillis] of it is dropped. */
    var timestamp = 0L
    val delayMillis = 1000L

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) finish() else showPicture(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here on the main thread: the scan's save (on Dispatchers.IO) and SwitchRunnable 14 both read it.
        binding.value
        // The top bar: back leaves, the gallery icon picks another picture (GalleryNavigationAction 0 and 1).
        val onTopBar = ScanResultHandler(this, 2)
        val topBar = LinearLayout(this).apply {
            addView(Button(context).apply {
                setText(R.string.gallery_back)
                setOnClickListener { GalleryNavigationAction(onTopBar, 0).invoke() }
            })
            addView(Button(context).apply {
                setText(R.string.gallery)
                setOnClickListener { GalleryNavigationAction(onTopBar, 1).invoke() }
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(topBar)
            addView(ComposeView(context).apply { setContent { ComposeScreenLambda(this@ScanFromGalleryActivity, 3)() } },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        val onButton = ScanResultHandler(this, 0)
        AlertDialog.Builder(this)
            .setTitle(R.string.gallery_permission_title)
            .setMessage(R.string.gallery_permission_message)
            .setPositiveButton(R.string.gallery_allow) { _, _ -> onButton(PermissionDialogButton.POSITIVE) }
            .setNeutralButton(R.string.gallery_choose) { _, _ -> onButton(PermissionDialogButton.NEUTRAL) }
            .setNegativeButton(R.string.gallery_cancel) { _, _ -> onButton(PermissionDialogButton.NEGATIVE) }
            .setCancelable(false)
            .show()
    }

    fun openGallery() {
        picker.launch("image/*")
    }

    private fun showPicture(uri: Uri) {
        pickedImageUri.value = uri
        selectedImageUri.value = uri
    }
}
