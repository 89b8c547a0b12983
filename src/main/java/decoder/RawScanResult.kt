package decoder

/** A decoded code as the scanner hands it on (text, raw bytes, points, format): zxing's Result. */
typealias RawScanResult = com.google.zxing.Result
