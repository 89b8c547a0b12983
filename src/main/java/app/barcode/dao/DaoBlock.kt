package app.barcode.dao

import androidx.sqlite.SQLiteConnection
import app.barcode.db.BarcodeInsertAdapter
import app.barcode.db.BarcodeInsertHolder
import app.barcode.model.BarcodeCopy
import app.query.readCodes

/**
 * The DAO's connection blocks (lambdas2/ResultHandler cases 5 and 6): kind 5 finds a code by
 * format and text, kind 6 inserts a code and returns its row id.
 */
class DaoBlock(private val kind: Int, private val target: Any?, private val extra: Any?) : (SQLiteConnection) -> Any? {
    private var format: String? = null

    constructor(dao: BarcodeInsertHolder, format: String?, text: String?) : this(5, dao, text) {
        this.format = format
    }

    override fun invoke(connection: SQLiteConnection): Any? = if (kind == 6) {
        ((target as BarcodeInsertHolder).adapter as BarcodeInsertAdapter).insertAndReturnId(connection, extra as BarcodeCopy)
    } else {
        val statement = connection.prepare("SELECT * FROM codes WHERE format = ? AND text = ? LIMIT 1")
        try {
            if (format == null) statement.bindNull(1) else statement.bindText(1, format!!)
            val text = extra as String?
            if (text == null) statement.bindNull(2) else statement.bindText(2, text)
            readCodes(statement)
        } finally {
            statement.close()
        }
    }
}
