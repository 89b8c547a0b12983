package app.lambdas2

import android.graphics.Bitmap
import android.net.Uri
import app.barcode.db.Entry
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.activities.QRScannedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The result screen's favourite toggle: saves the row with its new flag (as BarcodeSaveCoroutine does). */
class FavoriteUpdateJob(
    private val barcode: BarcodeCopy?,
    private val activity: QRScannedActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveBarcode(barcode, activity)
}

/** The result screen's delete: removes the stored row and closes the screen. */
class BarcodeActionJob(
    private val activity: QRScannedActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val barcode = activity.barcode ?: return
        Entry.barcodeDao(activity).deleteById(barcode.id)
        withContext(Dispatchers.Main) { activity.finish() }
    }
}

/** Draws the code image when the share action finds none yet. */
class BitmapLoadJob(
    private val activity: QRScannedActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBarcodeBitmap(activity)
}

/** Caches the code image for sharing; its uri lands in [uriHolder]. */
class ImageShareJob(
    private val uriHolder: Ref.ObjectRef<Uri?>,
    private val activity: QRScannedActivity,
    private val bitmap: Bitmap,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareImageCoroutine(uriHolder, activity, bitmap)
}

/** When the share job ends, ResultHandler [kind] (2: the share) takes its outcome. */
class JobCompletionHandler(
    private val kind: Int,
    private val activity: QRScannedActivity,
    private val uriHolder: Ref.ObjectRef<Uri?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        ResultHandler(kind, activity, uriHolder).invoke(cause)
    }
}

/** Before the save: the loading dialog shows on the UI thread. */
class ScannedUiCoroutine(private val activity: QRScannedActivity) {
    suspend operator fun invoke() {
        activity.loadingDialog?.let { app.util.showDialogSafely(it, activity) }
    }
}

/** A failed save: SavePngErrorHandler logs it and reports it. */
class ScanErrorCoroutine(private val activity: QRScannedActivity) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        SavePngErrorHandler(activity, null).invoke(collector, error, null)
    }
}

/** The save's result is collected as ScannedFlowCollector does. */
typealias ScannedResultCollector = ScannedFlowCollector

/** The dialog-closing toasts and ads of the result screen. */
typealias ScannedActivityRunnable = ScanResultDialogRunnable
typealias ActivityRunnable = ScanResultDialogRunnable

/** Ad callbacks of the result screen: each closes it (one listener, ScannedActivityCloseListener). */
typealias InterstitialDismissCallback = ScannedActivityCloseListener
typealias ScannedAdClosedCallback = ScannedActivityCloseListener
typealias SavedImageAdClosedCallback = ScannedActivityCloseListener

/** Job.invokeOnCompletion under the name the result screen calls. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun kotlinx.coroutines.Job.onCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit) =
    invokeOnCompletion(onCancelling, invokeImmediately, handler)
