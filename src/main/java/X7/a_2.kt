package X7

/** Minified name of zxing's BarcodeFormat. */
typealias a_2 = com.google.zxing.BarcodeFormat
