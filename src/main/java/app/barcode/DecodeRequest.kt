package app.barcode

/** A barcode found by the scanner in a gallery picture. */
typealias DecodeRequest = com.google.mlkit.vision.barcode.common.Barcode
