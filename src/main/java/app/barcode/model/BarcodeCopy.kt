package app.barcode.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import java.io.Serializable

/** Row of the `codes` table (Room identity com.zenlatia.qrreader.db.entity.Barcode). */
@Entity(tableName = "codes")
data class BarcodeCopy(
    @PrimaryKey(autoGenerate = true)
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
) : Serializable {
    companion object {
        /** copy() with a default mask: bit 0 keeps the id, bit 9 keeps the favourite flag. */
        @JvmStatic
        fun copyWith(barcode: BarcodeCopy, id: Long, isFavorite: Boolean, mask: Int) = barcode.copy(
            id = if (mask and 1 != 0) barcode.id else id,
            isFavorite = if (mask and 512 != 0) barcode.isFavorite else isFavorite,
        )
    }
}
