/*
 * Encodes the chosen barcode into a bitmap and publishes it through the fragment's barcodesState.
 * When a bitmap exists, it is cached on the IO dispatcher and its Uri is stored in
 * tempQrCodeBitmapUri before selectDestinationApp runs. A null bitmap instead posts a
 * ScheduledTask to the UI thread.
 */
package app.history.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.barcode.model.BarcodeCopy
import app.qrcode.export.BarcodeImageUtils
import app.util.wrapper.ScheduledTask
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadBitmap(
    fragment: HistoryFragment,
    item: BarcodeCopy?,
    tempQrCodeBitmapUri: Ref.ObjectRef<Uri?>
) {
    fragment.barcodesState.value = item?.let { BarcodeImageUtils.encodeBarcodeBitmap(it) }
    val bitmap = fragment.barcodesState.value
    if (bitmap != null) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {

            // The !! holds here because the bitmap is non-null only when item was non-null.
            val newItem = ParsedBarcode(item!!)
            val uri = BarcodeImageUtils.cacheBitmapUri(
                fragment.requireContext(),
                bitmap,
                newItem
            )
            tempQrCodeBitmapUri.element = uri
        }.invokeOnCompletion {
            selectDestinationApp(
                item,
                fragment,
                tempQrCodeBitmapUri
            )
        }
    } else {
        fragment.requireActivity().runOnUiThread(ScheduledTask(fragment, 26))
    }
}
