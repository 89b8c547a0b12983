/*
 * Android helpers for the app's screens: toasts, opening a URL or sharing a PNG through an
 * implicit intent, building a loading dialog from a layout, drawing a layout into a bitmap, and
 * checking whether the launching intent carries an image. Intent failures end in the same "no app"
 * string shown through showToast rather than an exception. The dialog show and dismiss helpers
 * check the owning activity first, so calls made after it starts finishing do nothing.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.resources.Id
import app.resources.Layout
import app.resources.StringKeys
import app.view.ViewUtils

import com.google.android.material.textview.MaterialTextView

import java.io.File

@JvmField
val galleryDirectory =
    Environment.DIRECTORY_PICTURES + File.separator + "QuikQR"

private val deviceModel = Build.MODEL
private val deviceManufacturer = Build.MANUFACTURER
private val androidVersion = Build.VERSION.RELEASE

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.openUrl(uri: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (_: Exception) {
        showToast(resources.getString(StringKeys.activity_barcode_no_app))
    }
}

fun createLoadingDialog(
    context: FragmentActivity,
    message: String
): Dialog {

    val dialog = Dialog(context)
    // Window features must be requested before setContentView, which runs later in this function.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    // The transparent window background leaves only the inflated layout visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val inflater = dialog.layoutInflater
    // Inflated with a null parent, so the root's XML layout params are not applied here.
    val dialogView: View = inflater.inflate(Layout.loading_dialog_app, null, false)

    // Both views are required; the id of the first missing one is reported
    var viewId = Id.animView
    if ((ViewUtils.findChildViewById(viewId, dialogView) as ProgressBar?) != null) {
        // The layout's root is cast to LinearLayout; any other root type throws
        // ClassCastException.
        val root = dialogView as LinearLayout
        viewId = Id.textView
        val textView = ViewUtils.findChildViewById(viewId, dialogView) as MaterialTextView?
        if (textView != null) {
            dialog.setContentView(root)
            textView.text = message
            return dialog
        }
    }
    // viewId still holds the id whose lookup failed, e.g. Id.textView when the progress bar was
    // found but the text view was not.
    val resourceName = dialogView.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}

fun ConstraintLayout.captureBitmap(): Bitmap {
    // Uses the current measured size; Bitmap.createBitmap throws IllegalArgumentException when
    // width or height is 0, as before layout.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

fun Activity.hasSharedImage(): Boolean {
    var imageUri: Uri? = null
    // ACTION_SEND takes the image from the EXTRA_STREAM extra and ACTION_VIEW from the intent
    // data; both need a MIME type starting with "image/", and a missing type counts as empty,
    // giving false.
    if (intent?.action == Intent.ACTION_SEND) {
        val type: String = intent.type ?: ""
        if (type.startsWith("image/")) {
            imageUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        }
    }
    if (intent?.action == Intent.ACTION_VIEW) {
        val type: String = intent.type ?: ""
        if (type.startsWith("image/")) {
            imageUri = intent.data
        }
    }
    return imageUri != null
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    this.setOnClickListener(DebouncedClickListener(action))
}

fun Dialog.dismissSafely(activity: Activity) {
    if (!activity.isDestroyed && !activity.isFinishing && this.isShowing) {
        this.dismiss()
    }
}

fun Dialog.showDialogSafely(activity: Activity) {
    if (!activity.isDestroyed && !activity.isFinishing && !this.isShowing) {
        this.show()
    }
}

fun Activity.shareImage(text: String, uri: Uri) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, uri)
            // Assigning flags replaces any others and grants the receiving app read access to the
            // content uri.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // A null result means no installed activity handles the intent, so the toast is shown
        // instead.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        } else {
            showToast(this.resources.getString(StringKeys.activity_barcode_no_app))
        }
    } catch (_: Exception) {
        showToast(this.resources.getString(StringKeys.activity_barcode_no_app))
    }
}

fun prefixWithLabel(value: String?, label: String): String {
    // For example, value "abc" with label "Name" gives "Name : abc"; null or empty value gives "".
    return if (!value.isNullOrEmpty()) {
        "$label : $value"
    } else {
        value ?: ""
    }
}
