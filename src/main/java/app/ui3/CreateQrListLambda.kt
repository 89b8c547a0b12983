/*
 * Holds every argument for one create-QR list row and acts as a composable with no parameters.
 * When it is invoked inside a composition, it calls CreateQrListItem with those values in
 * constructor order. All fields are read-only, so showing a changed row requires a new instance.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode
import app.createqr.CreateQrListItem

class CreateQrListLambda(
    val model: CreateQrListModel?,
    val isSelected: Boolean,
    val isEditing: Boolean,
    val isFavorite: Boolean,
    val text: String,
    val barcode: ParsedBarcode?,
    val product: Product,
    val bitmap: Bitmap?,
    val isLoading: Boolean,
    val onClick : Function1<Any?, Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CreateQrListItem(
            model,
            isSelected,
            isEditing,
            isFavorite,
            text,
            barcode,
            product,
            bitmap,
            isLoading,
            onClick
        )
    }
}
