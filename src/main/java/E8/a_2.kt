package E8

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.google.zxing.ResultPoint

/** Minified zxing-android-embedded BarcodeCallback: h = barcodeResult, f = possibleResultPoints. */
interface a_2 : BarcodeCallback {
    fun h(result: BarcodeResult)

    fun f(list: List<*>)

    override fun barcodeResult(result: BarcodeResult) = h(result)

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) = f(resultPoints)
}
