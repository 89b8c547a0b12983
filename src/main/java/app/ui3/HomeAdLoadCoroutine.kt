/*
 * On each call, decides whether to put an ad in the home screen's container and which kind,
 * reading every setting from PresetIds under the homeActivity section. It loads only when
 * reload-on-resume is enabled or the shimmer placeholder is still showing. It then picks a banner
 * when the home banner flag is "true" and a native ad otherwise. Because showShimmer is cleared at
 * the end, only the first call loads anything when reload-on-resume is off.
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
import kotlin.jvm.internal.Ref

suspend fun loadHomeAd(
    context: Context,
    adViewGroup: FrameLayout,
    adsType: Ref.IntRef,
    adsLayoutId: Int,
    size: String,
    displayPosition: String,
    shimmerId: Int,
    showShimmer: MutableState<Boolean>,
    shouldReloadAd: Boolean
) {

    val xyz = arrayOf(
        PresetIds.homeActivity,
        PresetIds.home_Reload_OnResume
    )
    val xyz3 = arrayOf(
        PresetIds.homeActivity,
        PresetIds.home_Reload_OnResume
    )
    // Only the exact string "true" turns reloading on; any other first value, including one in
    // different case, counts as false.
    val shouldReloadDynamically = PresetIds.getAdIdsAsArrayList(context, *xyz3)[0] == "true"
    Log.d("shouldReloadAd12", "loadAd")
    Log.d(
        "shouldReloadAd",
        "RESUMED ${PresetIds.getAdBooleanValue(context, *xyz)[0]}"
    )
    if (shouldReloadDynamically || showShimmer.value) {
        val isHomeBannerEnabled =
            PresetIds.getAdIdsAsArrayList(
                context,
                PresetIds.homeActivity,
                PresetIds.home_Banner_Enabled
            )[0] == "true"
        if (isHomeBannerEnabled) {
            // The context must be an Activity here and in the ad calls below, or the casts throw.
            val bannerHomePosition =
                if (PresetIds.getAdIdsAsArrayList(
                        context as Activity,
                        PresetIds.homeActivity,
                        PresetIds.home_Ad_Position
                    )[0] == PresetIds.position_Top
                ) "top" else "bottom"
            val adId =
                PresetIds.getAdIdsAsArrayList(context, PresetIds.homeActivity, PresetIds.banner_Home)
            val adSize = PresetIds.getBannerSize(context, PresetIds.homeActivity, PresetIds.home_Banner_Size)[0]
            // If either the size or the collapsible setting is null, no banner is requested, but
            // showShimmer is still cleared below.
            if (adSize != null) {
                val adCollapsiblePosition = PresetIds.getBannerSize(context, PresetIds.homeActivity, PresetIds.home_Banner_Collapsible)[0]
                if (adCollapsiblePosition != null) {
                    BannerAd.loadBannerAd(
                        context as Activity,
                        adId,
                        adViewGroup,
                        adSize,
                        adCollapsiblePosition,
                        shimmerId,
                        displayPosition,
                        bannerHomePosition,
                        false
                    )
                }
            }
        } else {
            // The template comes from adsType.element, so any caller holding the same Ref.IntRef
            // controls which template the next load uses.
            NativeAdController.showNativeAd(
                activity = context as Activity,
                adId = PresetIds.getAdIdsAsArrayList(context, PresetIds.homeActivity, PresetIds.native_Home),
                adContainer = adViewGroup,
                adTemplateId = adsType.element,
                loadAndShow = true,
                adsLayoutId,
                size,
                displayPosition,
                shimmerId,
                NativeAdCallback(
                    shouldReloadAd, 3
                ),
                darkBg = false
            )
        }
        // Cleared whichever branch ran, so later calls pass the guard above only when
        // reload-on-resume is enabled.
        showShimmer.value = false
    }
}
