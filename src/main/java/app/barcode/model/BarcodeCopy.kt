// SHARED (owner H2): partial
package app.barcode.model

import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import java.io.Serializable

/** Row of the `codes` table (Room identity com.zenlatia.qrreader.db.entity.Barcode). */
data class BarcodeCopy(
    val id: Long = 0,
    val name: String? = null,
    val text: String?,
    val formattedText: String?,
    val format: BarcodeFormat,
    val schema: BarcodeSchema,
    val date: Long,
    val isGenerated: Boolean = false,
    val isDeleted: Boolean = false,
    val isFavorite: Boolean = false,
    val errorCorrectionLevel: String? = null,
    val country: String? = null,
) : Serializable
