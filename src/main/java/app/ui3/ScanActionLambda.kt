package app.ui3

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.zenlatia.qrreader.croper.CropImageView as CropResult
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlin.jvm.internal.Ref

/**
 * One callback serving four cases chosen by kind; first and second are cast to the types that case
 * expects, so a mismatched pair throws ClassCastException when invoked.
 */
class ScanActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {

            // Uri of the text when there is one, otherwise the bitmap
            0 -> {
                // A null or empty string falls back to the bitmap, which may itself be null.
                val u = first as String?
                if (!u.isNullOrEmpty()) Uri.parse(u) else second as Bitmap?
            }

            // emit the open-web action when the flag is set
            1 -> {
                val openAfter = first as Ref.BooleanRef
                val emit = second as (QrAction) -> Unit
                if (openAfter.element) {
                    val action = QrAction.imgOpenWeb
                    emit(action)
                }
                Unit
            }

            // show the sheet once a barcode has been parsed
            2 -> {
                val parsed = first as ParsedBarcode?
                val sheetVisible = second as MutableState<Boolean>
                if (parsed != null) {
                    sheetVisible.value = true
                }
                Unit
            }

            // hand over the cropped bitmap, if any
            else -> {
                val croppedState = first as MutableState<CropResult?>
                val emit = second as (Bitmap) -> Unit
                // Nothing is emitted when no crop result exists yet or it carries no bitmap.
                val bmp = croppedState.value?.croppedBitmap
                if (bmp != null) emit(bmp)
                Unit
            }
        }
    }
}
