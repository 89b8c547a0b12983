/*
 * Returns Any? so that each kind can yield null, rather than throw, when its source is missing.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.QRScannedActivity
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.models.ParsedBarcode
import java.io.Serializable

/**
 * Kind 0 reads the barcode from the intent, kind 1 the "IS_EDITED" extra, any other kind parses the barcode.
 */
class ScannedBarcodeProvider(val activity: QRScannedActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val intent = activity.intent
                val serializableExtra: Serializable? = intent?.getSerializableExtra("BARCODE_KEY")
                // as? yields null both when the extra is absent and when it holds some other
                // Serializable type.
                return serializableExtra as? BarcodeCopy
            }
            1 -> {
                val intent = activity.intent
                // Null when there is no intent or no IS_EDITED string extra.
                return intent?.getStringExtra("IS_EDITED")
            }
            else -> {
                val barcode = activity.barcode
                // Parses afresh on every call; no ParsedBarcode is cached.
                return if (barcode != null) ParsedBarcode(barcode) else null
            }
        }
    }
}
