package app.barcode.db

import androidx.room.util.performBlocking
import app.barcode.dao.DaoBlock
import app.barcode.model.BarcodeCopy
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the id of the first barcode found for the format and text of [barcode],
 * or inserts [barcode] and emits its new id.
 */
suspend fun Entry.FindOrInsertFlow(scope: FlowCollector<Long>, barcode: BarcodeCopy) {
    // The read-only lookup and the insert below run as separate calls, so a concurrent save may
    // add a duplicate in between.
    val found = performBlocking(db, true, false, DaoBlock(this, barcode.format.name, barcode.text)) as List<*>
    if (found.isEmpty()) {
        val id = performBlocking(db, false, true, DaoBlock(6, this, barcode)) as Long
        scope.emit(id)
    } else {
        // With several matches, the first row's id is used.
        scope.emit((found[0] as BarcodeCopy).id)
    }
}
