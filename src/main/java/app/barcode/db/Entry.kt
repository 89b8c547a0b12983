package app.barcode.db

import android.content.Context
import androidx.room.Dao
import androidx.room.RoomDatabase
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Room DAO of the codes table; Entry_Impl is its implementation. */
@Dao
abstract class Entry(@JvmField val db: RoomDatabase) : BarcodeInsertHolder {
    /** Codes with the given generated flag that are not deleted, newest first. */
    abstract fun getAllFlow(isGenerated: Int): Flow<List<BarcodeCopy>>

    abstract fun getFavoritesFlow(): Flow<List<BarcodeCopy>>

    abstract suspend fun deleteById(id: Long): Int

    /** Emits the saved row id; with [doNotSaveDuplicates] an equal code's id is reused. */
    fun saveBarcode(barcode: BarcodeCopy, doNotSaveDuplicates: Boolean): Flow<Long> =
        flow { SaveFlow(this, doNotSaveDuplicates, barcode) }

    companion object {
        fun barcodeDao(context: Context): Entry = BarcodeDatabaseFactory.getInstance(context).barcodeDao()
    }
}
