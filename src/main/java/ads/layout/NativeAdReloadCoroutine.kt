/*
 * Decides on each call whether to show the language-screen native ad again and, if so, passes the
 * ad ids, container and layout ids to NativeAdController.showNativeAd. It reloads when the
 * remote-config flag reads "true" or ads_Reload is set, then clears ads_Reload so a pending
 * request is served once.
 */
package ads.layout

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.onboarding.NativeAdCallback
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

// Shows the language native ad again when remote config asks for a reload on resume or a reload is pending.
fun nativeAdReloadCoroutine(
    context: Context,
    layout: FrameLayout,
    ad_height: Ref.IntRef,
    layoutId: Int,
    googleAdId: String,
    adId: String,
    previewLayoutId: Int,
    ads_Reload: MutableState<Boolean>,
    isFromHomeNativeAd: Boolean
) {
    // Only the first entry of the list is read, and only the exact string "true" turns the flag
    // on.
    val shouldReloadAd: Boolean = PresetIds.getAdIdsAsArrayList(
        context,
        PresetIds.languageActivity, PresetIds.language_Reload_OnResume
    )[0] == "true"
    Log.d(
        "shouldReloadAd",
        "RESUMED " + shouldReloadAd
    )
    // A second lookup of the same key through getAdBooleanValue; its result only reaches the log
    // and plays no part in the decision.
    Log.d(
        "shouldReloadAd",
        "RESUMED " + PresetIds.getAdBooleanValue(
            context,
            PresetIds.languageActivity, PresetIds.language_Reload_OnResume
        )[0]
            .toString()
    )

    if (shouldReloadAd || ads_Reload.value) {
        // context is cast to Activity, so callers must pass an Activity context.
        NativeAdController.showNativeAd(
            context as Activity,
            PresetIds.getAdIdsAsArrayList(
                context,
                PresetIds.languageActivity, PresetIds.native_Language
            ), layout, ad_height.element,
            true, layoutId, googleAdId,
            adId, previewLayoutId, NativeAdCallback(isFromHomeNativeAd, 1),
            false
        )
        // Cleared only after showNativeAd returns; the config flag is read again on every call, so
        // it can trigger later reloads even with this cleared.
        ads_Reload.value = false
    }
}
