/*
 * Lays out the gallery, batch and rotate option buttons inside a ConstraintLayoutScope that the
 * caller owns. Each button has a remembered constraint block and its own click action. The order
 * of steps in each pass is fixed: write update, read the value through K1.h_2, reset the scope,
 * create references, lay out the buttons, then compare that value again. When the value differs,
 * releaseRefs runs as a SideEffect.
 */
package app.ui3

import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.constraints.PairConstrainBlock
import app.history.ui.ScannerFragmentCallback
import app.modifier.clickableOption
import app.scan.ScanViewModel
import app.ui2.ComposeUiUtils
import com.zenlatia.qrreader.R

/**
 * Displays the scan options:
 * - gallery scan, batch scan
 * - rotate camera
 */
@Composable
fun ScanOptionsContent(
    update: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    releaseRefs: () -> Unit,
    scannerCallback: ScannerFragmentCallback,
    scanViewModel: ScanViewModel,
    isBatchMode: MutableState<Boolean>,
    rotateEnabled: Boolean,
    isRotateCamera: MutableState<Boolean>,
) {
    // Assigning update at the start of every pass records a write to that state during
    // composition, and the owner of update can react to it.
    update.value = Unit
    // This value has to be captured before reset; the comparison after the buttons are laid out
    // depends on seeing the state from before this pass.
    val idHash = K1.h_2(scope).b
    // Reset clears the scope's previous pass before any references are created, so createRefs has
    // to come after it.
    scope.reset()
    Log.d("AgainCreated", "lytScanOptions")
    // Gallery and rotate are each positioned against lytBatch, while batch is positioned against
    // both of them, so all three references must exist before any block is built.
    val (lytGallery, lytBatch, lytRotate) = scope.createRefs()
    val mdf = Modifier
    // Because of remember keyed on lytBatch, the same block instance is handed to constrainAs
    // across recompositions while lytBatch stays equal.
    val galleryBlock = remember(lytBatch) { RefConstrainBlock(lytBatch, 14) }
    val galleryConstraint = with(scope) { mdf.constrainAs(lytGallery, galleryBlock) }
    // The gallery action is rebuilt only when a different scannerCallback instance arrives.
    val galleryAction = remember(scannerCallback) { ScannerCallbackAction(scannerCallback, 1) }
    ComposeUiUtils.OptionButton(
        galleryConstraint.clickableOption(onClick = galleryAction),
        stringResource(R.string.gallery),
        TextStyle(color = colorResource(R.color.white), fontSize = 10.sp, fontWeight = FontWeight.h),
        androidx.compose.foundation.layout.c_2.p(mdf).padding(top = 4.dp),
        R.drawable.icon_gallery,
        androidx.compose.foundation.layout.c_2.i(mdf, 24f),
        null,
    )
    // The batch block is keyed on both neighbours, so a change to either reference produces a new
    // PairConstrainBlock.
    val batchBlock = remember(lytGallery, lytRotate) { PairConstrainBlock(lytGallery, lytRotate, 19) }
    // While isBatchMode is true, both the label colour and the icon tint switch to the dark
    // primary colour. The gallery and rotate buttons pass null in the tint slot.
    ComposeUiUtils.OptionButton(
        with(scope) { mdf.constrainAs(lytBatch, batchBlock) }
            .clickableOption(onClick = ScanStateAction(scanViewModel, isBatchMode, 3)),
        stringResource(R.string.batch),
        TextStyle(
            color = if (isBatchMode.value) colorResource(R.color.color_primary_dark) else colorResource(R.color.white),
            fontSize = 10.sp,
            fontWeight = FontWeight.h,
        ),
        androidx.compose.foundation.layout.c_2.p(mdf).padding(top = 4.dp),
        R.drawable.icon_batch,
        androidx.compose.foundation.layout.c_2.i(mdf, 24f),
        if (isBatchMode.value) colorResource(R.color.color_primary_dark) else colorResource(R.color.white),
    )
    // The rotate block is keyed on lytBatch like the gallery block, but it passes 15 instead of
    // 14.
    val rotateBlock = remember(lytBatch) { RefConstrainBlock(lytBatch, 15) }
    ComposeUiUtils.OptionButton(
        with(scope) { mdf.constrainAs(lytRotate, rotateBlock) }
            .clickableOption(onClick = RotateCameraAction(scanViewModel, rotateEnabled, isRotateCamera)),
        stringResource(R.string.rotate),
        TextStyle(color = colorResource(R.color.white), fontSize = 10.sp, fontWeight = FontWeight.h),
        androidx.compose.foundation.layout.c_2.p(mdf).padding(top = 4.dp),
        R.drawable.icon_rotate_camera,
        androidx.compose.foundation.layout.c_2.i(mdf, 24f),
        null,
    )
    // Helpers changed during this pass: let the layout refresh its constraints.
    if (idHash != K1.h_2(scope).b) SideEffect(releaseRefs)
}
