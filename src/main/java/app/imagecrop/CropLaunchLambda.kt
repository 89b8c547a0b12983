/*
 * Keeps the arguments of one cropLaunch call and, when invoked with a composer, calls cropLaunch
 * again with them. The call gets the composer and updateChangedFlags with bit 0x01 set, passed
 * through y0.d_2.X.
 */
package app.imagecrop

import android.net.Uri
import androidx.compose.ui.Modifier
import e1.v_2
import ha.B_2

/**
 * Restarts [cropLaunch] with the captured arguments.
 */
class CropLaunchLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val imageUri: Uri?,
    @JvmField val onImageLoaded: () -> Any?,
    @JvmField val onCropSuccess: (Any?) -> Any?,
    @JvmField val imageLoader: v_2?,
    @JvmField val onClickUpload: () -> Any?,
    @JvmField val updateChangedFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as y0.m_2
        // The cast throws if the second argument is not an Int; its value is not used.
        p2 as Int
        cropLaunch(
            modifier,
            imageUri,
            onImageLoaded,
            onCropSuccess,
            imageLoader,
            onClickUpload,
            composer,
            y0.d_2.X(updateChangedFlags or 0x01),
        )
        return B_2.a
    }
}
