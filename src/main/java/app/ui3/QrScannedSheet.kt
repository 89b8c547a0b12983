/*
 * Puts the scan result body inside the sheet's ConstraintLayout. It calls ScanResultContent branch
 * 0 with a remembered tracker state, this scope wrapped as K1.h_2, a no-op helpers-changed
 * callback and the screen's data.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode

/** The white sheet of the result screen: ScanResultContent (branch 0) as the body of the sheet's ConstraintLayout. */
@Composable
@NonRestartableComposable
fun ConstraintLayoutScope.QrScannedSheet(
    onAction: (Any?) -> Unit, product: Product?, barcode: ParsedBarcode, model: CreateQrListModel, isFromScanner: Boolean,
    isFromGallery: Boolean, context: Context, isCreated: Boolean, bitmap: Bitmap, imageSource: String,
) {
    // remember keeps one tracker across recompositions. neverEqualPolicy makes each write of Unit
    // count as a change.
    val tracker = remember { y0.StateV_2(mutableStateOf(Unit, neverEqualPolicy())) }
    // The composer is wrapped by y0.p_2.of before the call. The trailing 0 selects branch 0.
    ScanResultContent(
        tracker, K1.h_2(this), {}, onAction, product, barcode, model, isFromScanner, isFromGallery,
        context, isCreated, bitmap, imageSource, 0,
    ).invoke(y0.p_2.of(currentComposer), 0)
}
