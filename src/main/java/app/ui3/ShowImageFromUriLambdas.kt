package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import app.imagecrop.cropLaunch
import app.lambdas2.GalleryAction

/**
 * The content of the lowered app.ui2.showImageFromUri, run left to right: on [bgPainter] (grid_bg), the crop screen
 * (cropLaunch) for [imagePath]; its Scan decodes the cropped picture (ScanResultHandler 1, loading shown by
 * [flagState]) for [onResult], its upload area asks [onPermission] to pick a picture (the dialog's "choose"); the
 * screen's laid-out size goes to [imageSize]. [valueState] is read by nothing drawn here.
 */
class Z0_2(
    @JvmField val imageSize: Any?, @JvmField val bgPainter: Painter, @JvmField val onPermission: GalleryAction?, @JvmField val context: Context,
    @JvmField val imagePath: Uri?, @JvmField val onResult: GalleryAction?, @JvmField val valueState: Any?, @JvmField val flagState: Any?,
) : (y0.m_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: y0.m_2, changed: Int) {
        val size = imageSize as MutableState<Any?>
        val scanning = flagState as MutableState<Boolean>
        val f: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().paint(bgPainter, contentScale = ContentScale.Crop).onSizeChanged { size.value = F1.j((it.width.toLong() shl 32) or it.height.toLong()) }) {
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                    cropLaunch(
                        Modifier.fillMaxWidth(), imagePath, { Unit }, ScanResultHandler(scanning, onResult!!, 1) as (Any?) -> Any?,
                        e1.v_2(context, 2), { onPermission!!(PermissionDialogButton.NEUTRAL) }, y0.p_2.of(currentComposer), 454,
                    )
                }
                if (scanning.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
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
