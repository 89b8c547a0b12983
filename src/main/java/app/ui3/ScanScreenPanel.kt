package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.gallery.GalleryCallback

/**
 * The scan screen's white panel (QrContentScreen's scan kind): ScanScreenContent2 branch 2 as the body of the panel's
 * ConstraintLayout, [onResult] its result callback and [onAction] its cancel callback.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun ConstraintLayoutScope.ScanScreenContent2(
    context: Context, uri: Uri, onResult: (String) -> Unit, onAction: (String) -> Unit,
    previewState: MutableState<Boolean>, loadingState: MutableState<*>,
) {
    val tracker = remember { y0.StateV_2(mutableStateOf<Any?>(Unit, neverEqualPolicy())) }
    ScanScreenContent2(
        tracker, K1.h_2(this), {}, context, uri, onResult as GalleryCallback, onAction as GalleryCallback,
        y0.StateV_2(previewState as MutableState<Any?>), y0.StateV_2(loadingState as MutableState<Any?>),
    ).invoke(y0.p_2.of(currentComposer), 0)
}
