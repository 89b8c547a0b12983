/*
 * Draws the two kinds of onboarding page: a content page handed to OnboardingPage, and a
 * full-screen native ad page with a Next label over it. Each method wraps its UI in a composable
 * lambda and calls it directly with the composer it was given, passing 0 instead of changed.
 */
package app.functions

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.onboarding.OnboardingItem
import app.onboarding.OnboardingPage
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

/** Pages of the onboarding pager, called from lowered code with its composer. */
object OnboardingComposables {
    /**
     * The list arrives untyped, and the cast to ArrayList<OnboardingItem> is unchecked, so a wrong
     * element type only fails when that element is read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun onboardingPage(items: ArrayList<*>, item: OnboardingItem, page: Int, next: () -> Unit, composer: Composer, changed: Int) {
        // adVisible starts true and is remembered for this page, so a change made to it survives
        // recomposition.
        val content: @Composable () -> Unit = {
            val adVisible = remember { mutableStateOf(true) }
            OnboardingPage(item, page, items as ArrayList<OnboardingItem>, next, adVisible)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The full-screen native ad page: page 1 shows the Native_Onboard_Full1 ad, the others
     * Native_Onboard_Full2, in the full-screen template, with a next button that runs [next].
     */
    @JvmStatic
    fun nativeAdPage(page: Int, context: Context, next: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val container = remember { FrameLayout(context) }
            LaunchedEffect(page) {
                // The effect runs again only when page changes: page 1 asks for the
                // Native_Onboard_Full1 ids, and pages 0 or 2 ask for Native_Onboard_Full2.
                val ids = PresetIds.getAdIdsAsArrayList(
                    context,
                    PresetIds.onboardingActivity,
                    if (page == 1) PresetIds.Native_Onboard_Full1 else PresetIds.Native_Onboard_Full2,
                )
                val template = NativeAdController.getTemplate(context, PresetIds.onboardingActivity, PresetIds.Onboard_Native_Full_Screen_Temp)
                // The context must be an Activity, or this cast throws.
                NativeAdController.showNativeAd(context as Activity, ids, container, template, true, isInForeground = { true })
            }
            Box(Modifier.fillMaxSize()) {
                // The factory returns the same remembered container each time, so the ad loaded
                // into it stays in place.
                AndroidView(factory = { container }, modifier = Modifier.fillMaxSize())
                Text(
                    stringResource(R.string.next),
                    Modifier.align(Alignment.BottomEnd).clickable { next() }.padding(16.dp),
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
