/*
 * Runs one fixed query for the favourite rows of the codes table and turns each row into a
 * BarcodeCopy. CodesQuery prepares the statement, hands it to readCodes and closes it afterwards.
 * readCodes finds the column indexes once by name and then steps through the rows.
 */
package app.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.barcode.db.Entry
import app.barcode.model.BarcodeCopy
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.BarcodeSchema

/** Reads the favourite codes, newest first (the query functions/MultiActionFunction case 4 holds). */
class CodesQuery(dao: Entry) : (SQLiteConnection) -> List<BarcodeCopy> {
    override fun invoke(connection: SQLiteConnection): List<BarcodeCopy> {
        // Only rows whose isFavorite column is 1 are returned, and the largest date comes first.
        val statement = connection.prepare("SELECT * FROM codes WHERE isFavorite = 1 ORDER BY date DESC")
        try {
            return readCodes(statement)
        } finally {
            // The statement is closed in finally, so it is released even when readCodes throws,
            // for example on a format name that is not a known constant.
            statement.close()
        }
    }
}

/** Maps every row of a `SELECT * FROM codes` statement. */
fun readCodes(statement: SQLiteStatement): List<BarcodeCopy> {
    // Indexes are looked up by name before stepping, so the mapping does not depend on column
    // order. getColumnIndexOrThrow throws if any of the twelve names is missing, and c[i] is the
    // index of the i-th name.
    val c = listOf("id", "name", "text", "formattedText", "format", "schema", "date", "isGenerated",
        "isDeleted", "isFavorite", "errorCorrectionLevel", "country").map { getColumnIndexOrThrow(statement, it) }
    // A null column gives null instead of being read with getText.
    fun text(i: Int) = if (statement.isNull(c[i])) null else statement.getText(c[i])
    val list = ArrayList<BarcodeCopy>()
    while (statement.step()) {
        // Format and schema must be non-null names of enum constants: a null throws from !!, and
        // an unknown name throws from valueOf. Columns 7 to 9 are true for any nonzero value.
        list.add(
            BarcodeCopy(
                statement.getLong(c[0]), text(1), text(2), text(3),
                BarcodeFormat.valueOf(text(4)!!), BarcodeSchema.valueOf(text(5)!!), statement.getLong(c[6]),
                statement.getLong(c[7]) != 0L, statement.getLong(c[8]) != 0L, statement.getLong(c[9]) != 0L,
                text(10), text(11),
            )
        )
    }
    // A query with no matching rows returns an empty list.
    return list
}
