/*
 * Turns one BarcodeCopy into a row of the codes table. createQuery supplies an INSERT OR REPLACE
 * with twelve positional parameters, and bind fills them from the entity's fields in the same
 * column order.
 */
package app.barcode.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.barcode.model.BarcodeCopy

/** Binds a [BarcodeCopy] to the insert-or-replace statement of the codes table. */
class BarcodeInsertAdapter(dao: Entry) : EntityInsertAdapter<BarcodeCopy>() {
    override fun bind(statement: SQLiteStatement, entity: BarcodeCopy) {
        // The query wraps this parameter in nullif(?, 0), so an id of 0 reaches the table as NULL
        // rather than 0.
        statement.bindLong(1, entity.id)
        val name = entity.name
        // Nullable text fields bind an explicit NULL, because bindText takes only a non-null
        // string.
        if (name == null) statement.bindNull(2) else statement.bindText(2, name)
        val text = entity.text
        if (text == null) statement.bindNull(3) else statement.bindText(3, text)
        val formattedText = entity.formattedText
        if (formattedText == null) statement.bindNull(4) else statement.bindText(4, formattedText)
        // Format and schema are stored by enum name, which is the text CodeQuery later passes to
        // valueOf.
        val formatName = entity.format.name
        if (formatName == null) statement.bindNull(5) else statement.bindText(5, formatName)
        val schemaName = entity.schema.name
        if (schemaName == null) statement.bindNull(6) else statement.bindText(6, schemaName)
        statement.bindLong(7, entity.date)
        // Flags are stored as 1 or 0, and CodeQuery reads any nonzero value as true.
        statement.bindLong(8, if (entity.isGenerated) 1L else 0L)
        statement.bindLong(9, if (entity.isDeleted) 1L else 0L)
        statement.bindLong(10, if (entity.isFavorite) 1L else 0L)
        val errorCorrectionLevel = entity.errorCorrectionLevel
        if (errorCorrectionLevel == null) statement.bindNull(11) else statement.bindText(11, errorCorrectionLevel)
        val country = entity.country
        if (country == null) statement.bindNull(12) else statement.bindText(12, country)
    }

    /**
     * The parameter positions here must match the indexes used in bind. OR REPLACE overwrites a
     * conflicting existing row instead of failing the insert.
     */
    override fun createQuery() = "INSERT OR REPLACE INTO `codes` (`id`,`name`,`text`,`formattedText`,`format`,`schema`,`date`,`isGenerated`,`isDeleted`,`isFavorite`,`errorCorrectionLevel`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
}
