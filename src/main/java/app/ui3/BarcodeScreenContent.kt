/*
 * Supplies two shared callback objects for barcode screens: called with a barcode, option,
 * position and fragment name, it does nothing. Its composable form shows a failed Glide image load
 * as text and logs it. Both companion instances behave the same way.
 */
package app.ui3

import android.util.Log
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.barcode.model.BarcodeCopy
import com.skydoves.landscapist.glide.GlideImageState

class BarcodeScreenContent : (BarcodeCopy, BarcodeOption, Int, String) -> Unit {
    companion object {
        val barcodeOptionContent = BarcodeScreenContent()
        val qrErrorContent = BarcodeScreenContent()
    }

     override operator fun invoke(barcode: BarcodeCopy, optionHandler: BarcodeOption, position: Int, fragmentName: String) {
        // Default option handler: does nothing
    }

    @Composable

     operator fun invoke(scope: BoxScope, error: GlideImageState.Failure) {
        // Shown when the image fails to load
        Text(
            text = error.toString(),
            color = S0.u_2.f
        )
        Log.d("QRScannedScreenLoadingError", "QRScannedScreen: $error")
    }
}
