package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.barcode.model.BarcodeCopy
import app.qrgen.util.CreateQrItem
import com.zenlatia.qrreader.models.CreateQrListModel

/** The rows of a barcode list, called from lowered code with the composer last. */
object BarcodeRows {
    /** One row as CreateQrItem draws it: [icon], [text] over the barcode's text, and a menu. */
    @JvmStatic
    fun barcodeRow(
        barcode: BarcodeCopy,
        text: String,
        icon: Int,
        onClick: (Any?) -> Any?,
        onMenuClick: (BarcodeCopy, Int, CreateQrListModel) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { CreateQrItem(barcode, CreateQrListModel(icon, text), icon, onClick, onMenuClick) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
