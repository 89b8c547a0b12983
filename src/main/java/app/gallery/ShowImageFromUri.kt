package app.gallery

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.imagecrop.cropLaunch
import app.lambdas2.GalleryAction
import app.resources.Drawable2
import app.ui3.PermissionDialogButton
import app.ui3.ScanResultHandler

/**
 * The gallery scan screen, as the lowered showImageFromUri of app/ui2/ComposeUiUtils.kt (left out of the build) draws
 * it: left to right, on the grid_bg background, the crop screen (cropLaunch) for [imagePath]; its Scan decodes the
 * cropped picture (app.ui3.ScanResultHandler 1) for [onResult], its upload area asks [onPermission] to pick a picture
 * (the dialog's "choose"); a progress spinner shows while the decoding runs.
 */
@Composable
fun showImageFromUri(imagePath: Uri?, onPermission: GalleryAction, onResult: GalleryAction) {
    val context = LocalContext.current
    val bgPainter = painterResource(Drawable2.grid_bg)
    // The size the screen is laid out at, 0x0 until the first layout.
    val imageSize = remember { mutableStateOf(IntSize(0, 0)) }
    val scanning = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(Modifier.fillMaxSize().paint(bgPainter, contentScale = ContentScale.Crop).onSizeChanged { imageSize.value = it }) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                cropLaunch(
                    Modifier.fillMaxWidth(), imagePath, { Unit }, ScanResultHandler(scanning, onResult, 1) as (Any?) -> Any?,
                    e1.v_2(context, 2), { onPermission(PermissionDialogButton.NEUTRAL) }, y0.p_2.of(currentComposer), 454,
                )
            }
            if (scanning.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
