/*
 * Composes the scanned-result screen into a ConstraintLayoutScope. It draws a full-size
 * background, then a toolbar of back icon, title and favorite icon, and beneath them a rounded
 * white sheet whose own ConstraintLayout hosts QrScannedSheet. User actions leave through onAction
 * as the integers 1, 2 and 3, and onAction is also handed to the sheet. As in the body lambda,
 * each pass writes tracker, samples the helpers hash and resets the scope; if the hash moved, it
 * schedules onHelpersChanged after the pass is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.common.ScaledText
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode

/**
 * Apart from the scope plumbing, onAction, backgroundPainter and isFavorite, every parameter goes
 * unchanged to QrScannedSheet.
 */
class QrScannedContentLambda(
    val tracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val backgroundPainter: Painter,
    val onAction: (Any?) -> Unit,
    val isFavorite: Boolean,
    val product: Product?,
    val barcode: ParsedBarcode,
    val model: CreateQrListModel,
    val isFromScanner: Boolean,
    val isFromGallery: Boolean,
    val context: Context,
    val isCreated: Boolean,
    val bitmap: Bitmap,
    val imageSource: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        tracker.value = Unit
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Created after reset, like every other constraint in this pass; the four refs belong
            // to the back icon, title, favorite icon and sheet.
            val (backRef, titleRef, favoriteRef, sheetRef) = createRefs()
            // Unconstrained and drawn first, so it fills the layout from the top-left corner and
            // every later child is drawn over it.
            Image(
                painter = backgroundPainter,
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize()
            )
            // Padding comes before clickable, so the 10 dp start gap is not part of the touch
            // target.
            Image(
                painter = painterResource(R.drawable.icon_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickable { onAction(1) }
                    .constrainAs(backRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.None
            )
            ScaledText(
                stringResource(R.string.scanned_result),
                TextStyle(color = colorResource(R.color.white), fontSize = 20.sp, fontWeight = FontWeight.Bold),
                TextAlign.Center,
                Modifier
                    .wrapContentWidth()
                    .padding(start = 10.dp)
                    .constrainAs(titleRef) {
                        // Vertically centred on the back icon and squeezed between it and the
                        // favorite icon, so long titles get only the space left between the two
                        // icons.
                        top.linkTo(backRef.top)
                        bottom.linkTo(backRef.bottom)
                        start.linkTo(backRef.end)
                        end.linkTo(favoriteRef.start)
                    }
                    .padding(5.dp, 5.dp, 5.dp, 5.dp),
                1
            )
            // The drawable switches with isFavorite. The icon carries two click handlers, one
            // sending 2 before constrainAs and one sending 3 after it.
            Image(
                painter = painterResource(if (isFavorite) R.drawable.ic_fav else R.drawable.ic_unfav),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onAction(2) }
                    .constrainAs(favoriteRef) {
                        // The icon's vertical centre follows the back icon, so all three toolbar
                        // items share one line while the favorite sits at the parent's end.
                        top.linkTo(backRef.top)
                        bottom.linkTo(backRef.bottom)
                        end.linkTo(parent.end)
                    }
                    .clickable { onAction(3) },
                contentScale = ContentScale.None
            )
            // White sheet with rounded top corners below the toolbar.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .constrainAs(sheetRef) {
                        // The sheet starts at the back icon's bottom edge, and with
                        // fillToConstraints its height is whatever remains down to the parent's
                        // bottom.
                        top.linkTo(backRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
            ) {
                // Runs inside the nested ConstraintLayout's own scope, so its content is laid out
                // independently of the refs created above.
                QrScannedSheet(
                    onAction,
                    product,
                    barcode,
                    model,
                    isFromScanner,
                    isFromGallery,
                    context,
                    isCreated,
                    bitmap,
                    imageSource
                )
            }
        }
        // Helpers changed during this pass: request a new measurement.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs only after this composition succeeds, so onHelpersChanged never fires for a
            // pass that was dropped.
            SideEffect(onHelpersChanged)
        }
    }
}
