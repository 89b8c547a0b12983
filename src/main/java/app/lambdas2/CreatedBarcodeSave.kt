package app.lambdas2

import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.activities.GenerateQrActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The create flow's save, launched by BarcodeCreateAdListener: saveQrSuspend in the activity's scope. */
class BarcodeSaveCoroutine(
    private val activity: GenerateQrActivity,
    private val barcode: BarcodeCopy,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveQrSuspend(activity, barcode)
}
