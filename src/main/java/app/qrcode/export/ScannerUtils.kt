// SHARED (owner H2): partial
package app.qrcode.export

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import decoder.RawScanResult

object ScannerUtils {
    private val FORMATS = mapOf(
        Barcode.FORMAT_CODE_128 to BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_39 to BarcodeFormat.CODE_39,
        Barcode.FORMAT_CODE_93 to BarcodeFormat.CODE_93, Barcode.FORMAT_CODABAR to BarcodeFormat.CODABAR,
        Barcode.FORMAT_DATA_MATRIX to BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_EAN_13 to BarcodeFormat.EAN_13,
        Barcode.FORMAT_EAN_8 to BarcodeFormat.EAN_8, Barcode.FORMAT_ITF to BarcodeFormat.ITF,
        Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE, Barcode.FORMAT_UPC_A to BarcodeFormat.UPC_A,
        Barcode.FORMAT_UPC_E to BarcodeFormat.UPC_E, Barcode.FORMAT_PDF417 to BarcodeFormat.PDF_417,
        Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC
    )

    /** An ML Kit barcode as the scan result the app's mapper reads (text and zxing format). */
    fun toBarcodeInput(barcode: Barcode): RawScanResult =
        RawScanResult(barcode.rawValue, null, null, FORMATS[barcode.format] ?: BarcodeFormat.QR_CODE)
}
