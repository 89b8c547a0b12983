package app.history.ui

import android.net.Uri
import app.barcode.model.BarcodeCopy
import app.util.dismissSafely
import app.util.shareImage
import kotlin.jvm.internal.Ref

/** After the row's code image is cached: closes the loading dialog and lets the user pick the app to share it to. */
fun selectDestinationApp(item: BarcodeCopy?, fragment: HistoryFragment, tempQrCodeBitmapUri: Ref.ObjectRef<Uri?>) {
    val activity = fragment.activity ?: return
    activity.runOnUiThread {
        fragment.dialog?.let { dismissSafely(it, activity) }
        val uri = tempQrCodeBitmapUri.element ?: return@runOnUiThread
        shareImage(activity, item?.text ?: "", uri)
    }
}
