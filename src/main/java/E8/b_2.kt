package E8

import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult

/** Minified zxing-android-embedded BarcodeResult; a = its decoded Result. */
typealias b_2 = BarcodeResult

val BarcodeResult.a: Result
    get() = result
