/*
 * Loads the splash-screen ad the same way the home loader does, reading settings from PresetIds
 * under the splashActivity section. It decides whether to load at all and whether to show a banner
 * or a native ad. Loading happens only when reload-on-resume is "true" or the shimmer is still
 * visible, and showShimmer is cleared afterward, so with reloading off only the first call loads.
 * Unlike the home version, adsType is a plain Int, so the native template is fixed for each call.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.onboarding.NativeAdCallback
import com.zenlatia.qrreader.adsClasses.BannerAd
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

suspend fun loadSplashAd(
    context: Context,
    adViewGroup: FrameLayout,
    adsType: Int,
    adsLayoutId: Int,
    size: String,
    displayPosition: String,
    shimmerId: Int,
    showShimmer: MutableState<Boolean>,
    shouldReloadAd: Boolean
) {
    // Used only in the second log line; the decision below reads the same key through
    // getAdIdsAsArrayList.
    val xyz = arrayOf(
        PresetIds.splashActivity,
        PresetIds.splash_Reload_OnResume
    )
    val xyz3 = arrayOf(
        PresetIds.splashActivity,
        PresetIds.splash_Reload_OnResume
    )
    // Only the exact string "true" turns reloading on.
    val shouldReloadDynamically =
        PresetIds.getAdIdsAsArrayList(context, *xyz3)[0] == "true"
    Log.d(
        "shouldReloadAd",
        "RESUMED $shouldReloadDynamically"
    )
    Log.d(
        "shouldReloadAd",
        "RESUMED ${PresetIds.getAdBooleanValue(context, *xyz)[0]}"
    )
    if (shouldReloadDynamically || showShimmer.value) {
        val isSplashBannerEnabled =
            PresetIds.getAdIdsAsArrayList(
                context,
                PresetIds.splashActivity,
                PresetIds.splash_Banner_Enabled
            )[0] == "true"
        // A banner flag of "true" takes the banner path; any other value falls back to a native
        // ad.
        if (isSplashBannerEnabled) {
            // The context is cast to Activity here and in both ad calls, so callers must pass an
            // Activity.
            val bannerSplashPosition =
                if (PresetIds.getAdIdsAsArrayList(
                        context as Activity,
                        PresetIds.splashActivity,
                        PresetIds.splash_Ad_Position
                    )[0] == PresetIds.position_Top
                ) "top" else "bottom"
            val adId =
                PresetIds.getAdIdsAsArrayList(
                    context,
                    PresetIds.splashActivity,
                    PresetIds.banner_Splash
                )
            val adSize =
                PresetIds.getBannerSize(
                    context,
                    PresetIds.splashActivity,
                    PresetIds.splash_Banner_Size
                )[0]
            // A null size or collapsible setting skips the banner without any signal, while
            // showShimmer is still cleared.
            if (adSize != null) {
                val adCollapsiblePosition =
                    PresetIds.getBannerSize(
                        context,
                        PresetIds.splashActivity,
                        PresetIds.splash_Banner_Collapsible
                    )[0]
                if (adCollapsiblePosition != null) {
                    BannerAd.loadBannerAd(
                        context as Activity,
                        adId,
                        adViewGroup,
                        adSize,
                        adCollapsiblePosition,
                        shimmerId,
                        displayPosition,
                        bannerSplashPosition,
                        false
                    )
                }
            }
        } else {
            NativeAdController.showNativeAd(
                activity = context as Activity,
                adId = PresetIds.getAdIdsAsArrayList(
                    context,
                    PresetIds.splashActivity,
                    PresetIds.native_Splash
                ),
                adContainer = adViewGroup,
                adTemplateId = adsType,
                loadAndShow = true,
                adsLayoutId,
                size,
                displayPosition,
                shimmerId,
                NativeAdCallback(
                    shouldReloadAd,
                    6
                ), darkBg = false
            )
        }
        // Cleared after either branch, so later calls do nothing when splash_Reload_OnResume is
        // not "true".
        showShimmer.value = false
    }
}
