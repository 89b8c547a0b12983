package app.imagecrop

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import app.R
import app.shared.constraintHost
import e1.v_2

/**
 * The crop screen (called from lowered code with the composer last): ScanScreenContent in a ConstraintLayout, its
 * crop view and upload area 40% of the screen's height, the crop frame, guides and handles in the app's white (the
 * colour the crop view draws them in). [changed] keeps the call's change bits, which the content reads for
 * [onCropSuccess] and [onClickUpload].
 */
@Suppress("UNCHECKED_CAST")
fun cropLaunch(
    modifier: Modifier?, imageUri: Uri?, onImageLoaded: () -> Any?, onCropSuccess: (Any?) -> Any?, imageLoader: v_2?,
    onClickUpload: () -> Any?, composer: y0.m_2, changed: Int,
) {
    val body: @Composable () -> Unit = {
        val cropViewState = remember { mutableStateOf<Any?>(null) }
        val height = LocalConfiguration.current.screenHeightDp.toFloat()
        val white = colorResource(R.color.white).value.toLong()
        constraintHost(modifier ?: Modifier) { tracker, scope, onHelpersChanged ->
            val inner = y0.p_2.of(currentComposer)
            ScanScreenContent(
                tracker as MutableState<Any?>, K1.h_2(scope), onHelpersChanged, height, white, white, white, imageUri, changed,
                inner, onClickUpload, onCropSuccess, cropViewState, imageLoader!!, onImageLoaded,
            ).invoke(inner, 0)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
}
