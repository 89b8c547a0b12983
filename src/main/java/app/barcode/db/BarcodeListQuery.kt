/*
 * Reads the codes rows whose isGenerated and isDeleted columns equal the given values, newest date
 * first, and builds a BarcodeCopy from each row. The class is a function on a SQLiteConnection: it
 * prepares the statement, binds both flags, resolves every column index by name once, and then
 * steps through the rows. The statement is closed in a finally block whether reading finishes or
 * throws.
 */
package app.barcode.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.barcode.model.BarcodeCopy
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.BarcodeSchema

/** Reads the codes with the given generated and deleted flags, newest first. */
class CodeQuery(
    dao: Entry,
    private val isGenerated: Int,
    private val isDeleted: Int,
) : (SQLiteConnection) -> List<BarcodeCopy> {
    override fun invoke(connection: SQLiteConnection): List<BarcodeCopy> {
        val statement = connection.prepare("SELECT * FROM codes WHERE isGenerated = ? AND isDeleted =? ORDER BY date DESC")
        try {
            // Matching is exact. BarcodeInsertAdapter writes flags as 1 or 0, so isGenerated = 1
            // selects generated codes, and a value other than 0 or 1 matches none of its rows.
            statement.bindLong(1, isGenerated.toLong())
            statement.bindLong(2, isDeleted.toLong())
            // Indexes are looked up by name, so the code does not depend on the column order of
            // SELECT *. A missing column throws here, before any row is read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val textIndex = getColumnIndexOrThrow(statement, "text")
            val formattedTextIndex = getColumnIndexOrThrow(statement, "formattedText")
            val formatIndex = getColumnIndexOrThrow(statement, "format")
            val schemaIndex = getColumnIndexOrThrow(statement, "schema")
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val isGeneratedIndex = getColumnIndexOrThrow(statement, "isGenerated")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "isDeleted")
            val isFavoriteIndex = getColumnIndexOrThrow(statement, "isFavorite")
            val errorCorrectionLevelIndex = getColumnIndexOrThrow(statement, "errorCorrectionLevel")
            val countryIndex = getColumnIndexOrThrow(statement, "country")
            val list = ArrayList<BarcodeCopy>()
            // step returns false once the rows run out, so a query with no matching rows yields an
            // empty list.
            while (statement.step()) {
                val id = statement.getLong(idIndex)
                val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                val text = if (statement.isNull(textIndex)) null else statement.getText(textIndex)
                val formattedText = if (statement.isNull(formattedTextIndex)) null else statement.getText(formattedTextIndex)
                val formatValue = if (statement.isNull(formatIndex)) null else statement.getText(formatIndex)
                // Format and schema must be present and valid. A NULL column fails at !! with
                // NullPointerException, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val format = BarcodeFormat.valueOf(formatValue!!)
                val schemaValue = if (statement.isNull(schemaIndex)) null else statement.getText(schemaIndex)
                val schema = BarcodeSchema.valueOf(schemaValue!!)
                val date = statement.getLong(dateIndex)
                // Any nonzero stored value counts as true: 2 gives true and 0 gives false.
                val generated = statement.getLong(isGeneratedIndex).toInt() != 0
                val deleted = statement.getLong(isDeletedIndex).toInt() != 0
                val favorite = statement.getLong(isFavoriteIndex).toInt() != 0
                val errorCorrectionLevel =
                    if (statement.isNull(errorCorrectionLevelIndex)) null else statement.getText(errorCorrectionLevelIndex)
                val country = if (statement.isNull(countryIndex)) null else statement.getText(countryIndex)
                list.add(
                    BarcodeCopy(
                        id,
                        name,
                        text,
                        formattedText,
                        format,
                        schema,
                        date,
                        generated,
                        deleted,
                        favorite,
                        errorCorrectionLevel,
                        country,
                    )
                )
            }
            return list
        } finally {
            // Runs even when a column lookup or valueOf throws, so the prepared statement is
            // released on every path.
            statement.close()
        }
    }
}
