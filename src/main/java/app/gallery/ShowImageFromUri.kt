package app.gallery

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lambdas2.GalleryAction

/**
 * The gallery scan screen: the first commit's lowered showImageFromUri (app/ui2/ComposeUiUtils.kt), which keeps the
 * screen's size, value and loading states and lays its content (app.ui3.Z0_2) out left to right; [onPermission] gets
 * the upload area's request for a picture, [onResult] the decoded scan.
 */
@Composable
fun showImageFromUri(imagePath: Uri?, onPermission: GalleryAction, onResult: GalleryAction) =
    app.ui2.showImageFromUri(imagePath, onPermission, onResult, y0.p_2.of(currentComposer), 0)
