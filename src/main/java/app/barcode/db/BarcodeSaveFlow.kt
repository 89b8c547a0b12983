package app.barcode.db

import androidx.room.util.performBlocking
import app.barcode.dao.DaoBlock
import app.barcode.model.BarcodeCopy
import app.store.flow.FlowMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Emits the id of [barcode] to [scope]: looked up or inserted when [useExisting] is set,
 * otherwise always inserted.
 */
suspend fun Entry.SaveFlow(
    scope: FlowCollector<Long>,
    useExisting: Boolean,
    barcode: BarcodeCopy,
) {
    if (useExisting) {
        @Suppress("UNCHECKED_CAST")
        val mapper = FlowMapper(scope as FlowCollector<Any?>, 1)
        flow<Long> { FindOrInsertFlow(this, barcode) }.collect(mapper)
    } else {
        // This inserts in a write transaction, blocking the thread, even if an equal barcode
        // already exists.
        val id = performBlocking(db, false, true, DaoBlock(6, this, barcode)) as Long
        scope.emit(id)
    }
}
