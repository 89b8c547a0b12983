package app.scan

import android.app.Activity
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import kotlinx.coroutines.flow.flow

// Deletes the barcode, emits the result and then reloads the codes of the given type.
internal fun collectBarcodes (applicationContext: Activity? ,
    barcode: BarcodeCopy
, original: ScanViewModel
,
    initiation: Int,) = flow {
        // Without an activity the flow completes without deleting or emitting anything.
        if (applicationContext == null) return@flow
        emit(
            BarcodeDatabaseFactory.getInstance(applicationContext)
            .dao.deleteById(barcode.id)
        )
        // Runs only after the collector has handled the delete result.
        original.loadCodes(applicationContext, initiation)
}
