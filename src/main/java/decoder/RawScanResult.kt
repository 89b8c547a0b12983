package decoder

import com.google.zxing.BarcodeFormat

/** What the camera decoder read: the code's text and format. */
data class RawScanResult(val text: String, val format: BarcodeFormat)
