package app.qrcode.encoding

import com.google.zxing.MultiFormatWriter
import com.google.zxing.Writer

/** The barcode writer: zxing's MultiFormatWriter. */
class BarcodeSaver(kind: Int) : Writer by MultiFormatWriter()
