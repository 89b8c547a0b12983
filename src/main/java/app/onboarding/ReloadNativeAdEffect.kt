/*
 * Shows the onboarding native ad again when remote config asks for a reload on resume or when the
 * shared showFullScreenAd flag is set, then clears that flag so a flag-triggered reload happens
 * only once.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

suspend fun ReloadNativeAdEffect(
    context: Context,
    adId: Ref.ObjectRef<ArrayList<String>>,
    selectedAdContainer: FrameLayout,
    adTemplate: Ref.IntRef,
    adButtonType: Int,
    adButtonColor: String,
    adBgColor: String,
    adBgType: Int,
    showFullScreenAd: MutableState<Boolean>,
    isSplit: Boolean
)
{
    val shouldReloadAd =
        PresetIds.getAdIdsAsArrayList(context, PresetIds.onboardingActivity, PresetIds.Onboard_Reload_OnResume)[0] == "true"

    Log.d("shouldReloadAd","RESUMED $shouldReloadAd")

    // With the config value "false" and the flag false nothing is loaded; with the flag true the
    // ad is shown and the flag reset. context must be an Activity, as the cast throws otherwise.
    if (shouldReloadAd || showFullScreenAd.value) {
        NativeAdController.showNativeAd(
            context as Activity,
            adId.element,
            selectedAdContainer,
            adTemplate.element,
            true,
            adButtonType,
            adButtonColor,
            adBgColor,
            adBgType, { isSplit }, false
        )
        showFullScreenAd.value = false
    }
}
