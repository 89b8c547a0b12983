/*
 * Forwards every crop-screen argument unchanged to cropLaunch, including the composer and the
 * changed flags.
 */
package W3

import android.net.Uri
import androidx.compose.ui.Modifier
import app.imagecrop.cropLaunch

/** Minified holder of the crop screen composable: f = cropLaunch. */
object q_2 {
    @JvmStatic
    fun f(
        modifier: Modifier?, imageUri: Uri?, onImageLoaded: () -> Any?, onCropSuccess: (Any?) -> Any?, imageLoader: e1.v_2?,
        onClickUpload: () -> Any?, composer: y0.m_2, changed: Int,
    ) = cropLaunch(modifier, imageUri, onImageLoaded, onCropSuccess, imageLoader, onClickUpload, composer, changed)
}
