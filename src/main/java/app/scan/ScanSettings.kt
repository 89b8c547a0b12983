/*
 * Lists thirteen barcode formats, and each constant holds the ZXing BarcodeFormat of the same name
 * in format.
 */
package app.scan

import com.google.zxing.BarcodeFormat

/** The barcode formats a code may be read or made in. */
enum class ScanSettings(val format: BarcodeFormat) {
    /**
     * Constants keep their declaration order, so values() starts with QR_CODE at ordinal 0.
     */
    QR_CODE(BarcodeFormat.QR_CODE),
    AZTEC(BarcodeFormat.AZTEC),
    CODABAR(BarcodeFormat.CODABAR),
    CODE_39(BarcodeFormat.CODE_39),
    CODE_93(BarcodeFormat.CODE_93),
    CODE_128(BarcodeFormat.CODE_128),
    DATA_MATRIX(BarcodeFormat.DATA_MATRIX),
    EAN_8(BarcodeFormat.EAN_8),
    EAN_13(BarcodeFormat.EAN_13),
    ITF(BarcodeFormat.ITF),
    PDF_417(BarcodeFormat.PDF_417),
    UPC_A(BarcodeFormat.UPC_A),
    UPC_E(BarcodeFormat.UPC_E),
}
