package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.lambdas2.GalleryAction

/**
 * The content of the lowered app.ui2.showImageFromUri, run with its layout direction set: the gallery screen as
 * app.gallery.showImageFromUri draws it, with [onPermission] and [onResult] as its two actions.
 */
class Z0_2(
    @JvmField val imageSize: Any?, @JvmField val bgPainter: Painter, @JvmField val onPermission: GalleryAction?, @JvmField val context: Context,
    @JvmField val imagePath: Uri?, @JvmField val onResult: GalleryAction?, @JvmField val valueState: Any?, @JvmField val flagState: Any?,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) {
        val f: @Composable () -> Unit = { app.gallery.showImageFromUri(imagePath, onPermission!!, onResult!!) }
        (f as (Composer, Int) -> Unit).invoke(composer.composer, 0)
    }
}

/** Restart lambda of the lowered app.ui2.showImageFromUri. */
class z0_2(
    private val imagePath: Uri?, private val onPermission: GalleryAction?, private val onResult: GalleryAction?, private val changed: Int,
    private val kind: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        app.ui2.showImageFromUri(imagePath, onPermission, onResult, composer, y0.d_2.X(this.changed or 1))
}
