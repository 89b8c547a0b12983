/*
 * Implements the codes DAO. The list queries become flows over the codes table, and deletion runs
 * as a suspending write.
 */
package app.barcode.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.barcode.model.BarcodeCopy
import app.query.CodesQuery
import kotlinx.coroutines.flow.Flow

/** The DAO implementation, in the shape Room generates it. */
class Entry_Impl(__db: RoomDatabase) : Entry(__db) {
    /**
     * This is the insert adapter that DaoBlock kind 6 uses to add a row and return its id.
     */
    override val adapter: Any = BarcodeInsertAdapter(this)

    /**
     * createFlow runs CodeQuery again whenever Room reports a write to the codes table. The false
     * means the query runs outside a transaction.
     */
    override fun getAllFlow(isGenerated: Int): Flow<List<BarcodeCopy>> =
        createFlow(db, false, arrayOf("codes"), CodeQuery(this, isGenerated, 0))

    override fun getFavoritesFlow(): Flow<List<BarcodeCopy>> =
        createFlow(db, false, arrayOf("codes"), CodesQuery(this))

    /**
     * With isReadOnly false and inTransaction true, the block runs on a writer connection inside a
     * transaction.
     */
    override suspend fun deleteById(id: Long): Int = performSuspending(db, false, true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM codes WHERE id = ?")
        try {
            _stmt.bindLong(1, id)
            _stmt.step()
            // Because id is the primary key, the count is 1 when a row had this id and 0 when none
            // did.
            androidx.room.util.getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }
}
