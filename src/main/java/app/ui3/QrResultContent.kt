/*
 * Re-invokes QrResultScreen with the ten captured arguments when Compose restarts this lambda. Two
 * flag words are passed on to the screen.
 */
package app.ui3

import android.graphics.Bitmap

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags

import app.result.QrResultScreen
import app.scan.ScanViewModel

import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode

/** Restart lambda that re-invokes the QR result screen with its captured arguments. */
class QrResultContent(
    @JvmField val viewModel: ScanViewModel,
    @JvmField val item: CreateQrListModel?,
    @JvmField val isEditable: Boolean,
    @JvmField val isSaved: Boolean,
    @JvmField val isDark: Boolean,
    @JvmField val title: String?,
    @JvmField val barcode: ParsedBarcode?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val isVisible: Boolean,
    @JvmField val onAction: ((Any?) -> Any?)?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set only on the first word before conversion, so 0x10 becomes 0x11, while the
        // second word is converted unchanged. The flags argument is ignored.
        val flags1 = updateChangedFlags(changedFlags or 1)
        val flags2 = updateChangedFlags(changedFlags2)
        QrResultScreen(
            viewModel, item, isEditable, isSaved, isDark, title, barcode, bitmap, isVisible, onAction,
            composer, flags1, flags2,
        )
    }
}
