/*
 * Composes the header screen: a cropped background, a scaled title from R.string.history, a Pro
 * badge and a rounded panel below the title that hosts PagerSection. The class holds everything
 * the content needs, and its invoke runs as the body of a ConstraintLayout, inside that layout's
 * scope. A value read from the scope before the reset is compared again after layout, and
 * onHelpersChanged is scheduled when it differs.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.R
import app.barcode.model.BarcodeCopy
import app.common.ScaledText
import app.scan.ScanViewModel
import kotlinx.coroutines.CoroutineScope

class ProBannerScreen(
    private val remeasureRequester: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val backgroundPainter: Painter,
    private val isProPurchased: MutableState<Boolean>,
    private val activity: FragmentActivity,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val onProClickAction: MutableState<Int>,
    private val scanViewModel: ScanViewModel?,
    private val fragmentManager: FragmentManager,
    private val onOptionClick: (BarcodeCopy, BarcodeOption, Int, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Content of the enclosing ConstraintLayout: request a remeasure, reset the scope, lay out the children
        remeasureRequester.value = Unit
        // This value is read before the reset, so the comparison at the end measures against the
        // state the previous composition left behind.
        val previousHelpersHashCode = K1.h_2(layoutScope).b
        // The reset clears what the previous pass recorded in the scope, so createRefs and the
        // constrainAs blocks below describe only this pass.
        layoutScope.reset()
        with(layoutScope) {
            // These are refs for the title, the badge and the pager panel. proRef is only attached
            // to a composable while the badge is shown.
            val (titleRef, proRef, pagerRef) = createRefs()

            Image(
                painter = backgroundPainter,
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                // Cropped, so the header colour reaches the title (white) whatever the tab's shape: with the
                // home ad under the bottom bar the tab is shorter, and a fitted image leaves its sides bare.
                contentScale = ContentScale.Crop
            )
            ScaledText(
                stringResource(R.string.history),
                TextStyle(
                    color = colorResource(R.color.white),
                    fontSize = 24.sp,
                    fontWeight = y1.y_2.i
                ),
                TextAlign.Center,
                androidx.compose.foundation.layout.c_2.p(Modifier)
                    .padding(start = 10.dp, top = 40.dp)
                    .constrainAs(titleRef) {
                        // The title starts at the parent's start, and its top follows the badge's
                        // top, so the two share a top edge whenever the badge is present.
                        start.linkTo(parent.start)
                        top.linkTo(proRef.top)
                    }
                    .padding(5.dp, 5.dp, 5.dp, 5.dp),
                1
            )
            // The badge is composed only while Pro is not purchased. Tapping it runs
            // FragmentAction with the activity and 1.
            if (!isProPurchased.value) {
                Box(
                    modifier = Modifier
                        .clickable(onClick = FragmentAction(activity, 1))
                        .constrainAs(proRef) {
                            // The badge is anchored to the parent's top-end corner, opposite the
                            // title.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    // matchParentSize lets the image take the box's size without affecting it, so
                    // the text and its padding decide how big the badge is.
                    Image(
                        painter = painterResource(R.drawable.icon_pro_bg_blue),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = i1.i_2.e
                    )
                    // The explicit fontSize of 16 sp overrides the 20 sp in style, so the label
                    // renders at 16 sp.
                    Text(
                        text = stringResource(R.string.pro),
                        modifier = androidx.compose.foundation.layout.c_2.b(Modifier, 1.0f)
                            .padding(top = 10.dp, bottom = 10.dp),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colorResource(R.color.white),
                            fontSize = 20.sp,
                            fontWeight = y1.y_2.h
                        )
                    )
                }
            }
            // The panel's top follows the title's bottom and its bottom follows the parent's, and
            // fillToConstraints makes its height the gap between them rather than the full size.
            // Only the top corners are rounded, and the 15 dp padding sits inside the background.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = S0.u_2.e,
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .padding(15.dp)
                    .constrainAs(pagerRef) {
                        top.linkTo(titleRef.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
            ) {
                // PagerSection receives this class's pager state, coroutine scope, Pro click
                // state, view model, fragment manager and option callback unchanged.
                PagerSection(pagerState, coroutineScope, onProClickAction, scanViewModel, fragmentManager, onOptionClick)
            }
        }
        // A different value after layout means the scope's helpers changed during this pass. In
        // that case onHelpersChanged runs as a SideEffect, once this composition has been applied.
        if (K1.h_2(layoutScope).b != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
