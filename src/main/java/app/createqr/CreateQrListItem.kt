/*
 * Draws one row of a code list from an optional model, barcode, product and bitmap, and the flags
 * switch parts of the row on or off. A tap on the row and a tap on its checkbox both hand the same
 * model to onClick, so the caller decides what selection means.
 */
package app.createqr

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode

/**
 * One row of a code list: the code's picture (else the model's icon), the model's title over the
 * text and the product's name, the favourite mark, a checkbox while editing and a spinner while
 * loading; a tap hands the model to [onClick].
 */
@Composable
fun CreateQrListItem(
    model: CreateQrListModel?, isSelected: Boolean, isEditing: Boolean, isFavorite: Boolean, text: String,
    barcode: ParsedBarcode?, product: Product, bitmap: Bitmap?, isLoading: Boolean, onClick: (Any?) -> Unit,
) {
    // A selected row gets a tinted background and any other row gets white, so the selection shows
    // even when editing is off.
    Row(
        Modifier.fillMaxWidth().background(if (isSelected) Color(0xFFE3F2FD) else Color.White)
            .clickable { onClick(model) }.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A bitmap, when present, takes the place of the model's icon; with neither a bitmap nor a
        // model, the row has no picture.
        if (bitmap != null) Image(bitmap.asImageBitmap(), null, Modifier.size(40.dp))
        else if (model != null) Image(painterResource(model.icon), null, Modifier.size(40.dp))
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            // The title falls back from the model's title to the barcode's name, then to an empty
            // string when both are null.
            Text(model?.title ?: barcode?.name ?: "")
            Text(text, maxLines = 1)
            // The product-name line is left out when product_name is null.
            product.product_name?.let { Text(it, maxLines = 1) }
        }
        if (isFavorite) Image(painterResource(R.drawable.ic_fav), null)
        if (isLoading) CircularProgressIndicator(Modifier.size(24.dp))
        if (isEditing) Checkbox(isSelected, { onClick(model) })
    }
}
