/*
 * Draws one onboarding page in a ConstraintLayout: a title, description and image stacked under a
 * top ad slot, a next-or-finish text button with an icon beside it, and a bottom ad slot beneath.
 * Remote config values read through PresetIds and NativeAdController pick which slot holds the
 * native ad, its template and styling, and the ad id for this page index. These values go to
 * RepeatOnResumeEffect inside a LaunchedEffect, so the ad is loaded on each resume of the
 * lifecycle owner rather than during composition. isVisibleState is shared with that effect, which
 * clears it once an ad is shown.
 */
package app.onboarding

import android.util.Log
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

@Composable
fun OnboardingPage(
    page: OnboardingItem,
    pageIndex: Int,
    pages: ArrayList<OnboardingItem>,
    nextPageAction: () -> Unit,
    isVisibleState: MutableState<Boolean>
) {
    val context = LocalContext.current
    ConstraintLayout {
        // Each element is placed by linking its top to the bottom of the one above it, giving the
        // vertical order topAd, title, description, image, button, bottomAd; buttonIcon sits to
        // the right of button instead.
        val (topAd, title, description, image, buttonIcon, button, bottomAd) = createRefs()

        Text(
            text = page.title,
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(title) { top.linkTo(topAd.bottom) },
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)),
            textAlign = TextAlign.Center
        )
        Text(
            text = page.description,
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(description) { top.linkTo(title.bottom) },
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.roboto_medium)),
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(page.image),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) { top.linkTo(description.bottom) }
        )

        // Only the last index gets the finish label: with four pages, pageIndex 3 shows finish and
        // indexes 0 to 2 show next.
        val btnText = if (pageIndex == pages.size - 1) {
            context.resources.getString(R.string.finish)
        } else {
            context.resources.getString(R.string.next)
        }
        val TAG = "OnboardingPage"
        // This runs on every recomposition of the page, not only the first.
        Log.d(TAG, "OnboardingPage: $pageIndex")

        Text(
            text = btnText,
            modifier = Modifier
                .clickable { nextPageAction() }
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(10.dp)
                .constrainAs(button) { top.linkTo(image.bottom) },
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(page.icon),
            contentDescription = null,
            modifier = Modifier.constrainAs(buttonIcon) {
                // Linking the start to the button's end and both top and bottom to the button's
                // edges keeps the icon vertically centred beside the label.
                start.linkTo(button.end)
                top.linkTo(button.top)
                bottom.linkTo(button.bottom)
            }
        )

        val lifecycleOwner = LocalLifecycleOwner.current

        // Both containers are remembered so each AndroidView factory returns the same FrameLayout
        // across recompositions and an ad already placed in it is kept.
        val nativeAdTopContainer = remember { FrameLayout(context) }
        val nativeAdBottomContainer = remember { FrameLayout(context) }
        // Remote config decides whether the ad is shown above or below the page content.
        val selectedAdContainer = remember {
            // Only the first element of the returned list is compared; any value other than
            // Position_Top sends the ad to the bottom container, and the choice stays fixed while
            // the page remains composed.
            if (PresetIds.getAdTemp(
                    context,
                    PresetIds.onboardingActivity,
                    PresetIds.Onboard_Ad_Position
                )[0] == PresetIds.Position_Top
            ) nativeAdTopContainer else nativeAdBottomContainer
        }
        // Both slots are always laid out; the one not chosen above receives nothing from this code
        // and stays an empty container with the ad background.
        AndroidView(
            factory = { nativeAdTopContainer },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ad_bg))
                .wrapContentHeight()
                .constrainAs(topAd) { top.linkTo(parent.top) }
        )
        AndroidView(
            factory = { nativeAdBottomContainer },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ad_bg))
                .wrapContentHeight()
                .constrainAs(bottomAd) { top.linkTo(button.bottom) }
        )


        // The four styling values are read once and kept while the page stays composed; background
        // and button colours come from the same getter with different keys, and index 0 of each
        // list is used.
        val adBgColor = remember {
            PresetIds.getNativeTemplateBgColor(
                context,
                PresetIds.onboardingActivity, PresetIds.Onboard_Native_Temp_Bg_Color
            )[0]
        }

        val adButtonType = remember {
            NativeAdController.getTemplateBtnType(
                context,
                PresetIds.onboardingActivity, PresetIds.Onboard_Native_Temp_Btn_Type
            )
        }

        val adButtonColor = remember {
            PresetIds.getNativeTemplateBgColor(
                context,
                PresetIds.onboardingActivity, PresetIds.Onboard_Native_Temp_Btn_Color
            )[0]
        }

        val adBgType = remember {
            NativeAdController.getTemplateBgType(
                context,
                PresetIds.onboardingActivity, PresetIds.Onboard_Native_Temp_Bg_Type
            )
        }

        // isSplit is always true here; it reaches showNativeAd wrapped in a lambda.
        val isSplit = remember { true }

        // Unlike the values above, the template and ad id are held in fresh Ref objects on every
        // recomposition and are not remembered.
        val adTemplate = Ref.IntRef()
        adTemplate.element = NativeAdController.getTemplate(
            context,
            PresetIds.onboardingActivity, PresetIds.Onboard_Native_Temp
        )

        // Pick the native ad slot for this page.
        val adId = Ref.ObjectRef<ArrayList<String>>()

        // Page 0 uses Native_Onboard1; pages 1 and 2 use Native_Onboard3 when both full flags read
        // "false" and Native_Onboard2 otherwise; pages 3 and 4 use Native_Onboard3; any higher or
        // negative index falls back to Native_Onboard1.
        adId.element = if (pageIndex == 0) {
            PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard1)
        } else if (pageIndex == 1 || pageIndex == 2) {
            if (PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard_Full1)[0] == "false" && PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard_Full2)[0] == "false") {
                PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard3)
            } else {
                PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard2)
            }
        } else if (pageIndex == 3 || pageIndex == 4) {
            PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard3)
        } else {
            PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.Native_Onboard1)
        }


        // Keyed on lifecycleOwner, the effect starts once and restarts only if the owner changes,
        // so it keeps the Ref objects and values from the composition in which it started; it is
        // cancelled when the page leaves composition.
        LaunchedEffect(lifecycleOwner) {
            RepeatOnResumeEffect(
                lifecycleOwner,
                context,
                adId,
                selectedAdContainer,
                adTemplate,
                adButtonType,
                adButtonColor,
                adBgColor,
                adBgType,
                isVisibleState,
                isSplit
            )
        }
    }
}
