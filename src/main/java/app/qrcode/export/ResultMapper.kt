/*
 * Maps zxing decoder results to BarcodeCopy records. The raw text is parsed into a schema, whose
 * formatted text and kind are stored beside the format and a capture time.
 */
package app.qrcode.export

import app.barcode.model.BarcodeCopy
import app.scan.ScanSettings
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.Schema
import com.zenlatia.qrreader.models.schemas.parseSchema
import com.google.zxing.Result

/** Turns decoder results into codes to save. */
object ResultMapper {
    @JvmStatic
    fun toScanResult(result: Result): BarcodeCopy = toBarcode(result.text, result.barcodeFormat)

    @JvmStatic
    fun toSchema(format: ScanSettings, text: String): Schema = parseSchema(text)

    /**
     * The text is parsed once, and the current epoch milliseconds become the record's date.
     */
    private fun toBarcode(text: String, format: BarcodeFormat): BarcodeCopy {
        val schema = parseSchema(text)
        return BarcodeCopy(
            text = text, formattedText = schema.toFormattedText(), format = format, schema = schema.schema,
            date = System.currentTimeMillis(),
        )
    }
}
