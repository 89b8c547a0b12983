/*
 * Reloads an onboarding native ad each time the owner is resumed, if a remote preset or a pending
 * one-shot request asks for it. run suspends for the owner's lifetime: repeatOnLifecycle starts
 * the block on every RESUMED and cancels it when the owner drops below that state. The ad list and
 * count refs are read on every pass, so values the caller changes between resumes are used.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.nativead.NativeAd
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

class NativeAdLifecycleJob(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val adsListRef: Ref.ObjectRef<ArrayList<String>>,
    private val container: FrameLayout,
    private val countRef: Ref.IntRef,
    private val adSlot: Int,
    private val adKey: String,
    private val adPlacement: String,
    private val layoutId: Int,
    private val reloadState: MutableState<Boolean>,
    private val reloadOnResume: Boolean
) {
    suspend fun run() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The preset counts as enabled only when its first entry is exactly the string "true".
            val shouldReloadAd = PresetIds.getAdIdsAsArrayList(
                context,
                PresetIds.onboardingActivity,
                PresetIds.onboard_Reload_OnResume
            )[0]=="true"

            Log.d("shouldReloadAd", "RESUMED $shouldReloadAd")
            Log.d("shouldReloadAd", "RESUMED ${PresetIds.getAdBooleanValue(context, PresetIds.onboardingActivity, PresetIds.onboard_Reload_OnResume)[0] }")
            if (shouldReloadAd || reloadState.value) {
                NativeAdController.showNativeAd(
                    activity = context as Activity,
                    adId = adsListRef.element,
                    adContainer = container,
                    adTemplateId = countRef.element,
                    loadAndShow = true,
                    btnType = adSlot,
                    tempBtnColor = adKey,
                    tempBgColor1 = adPlacement,
                    tempBgType = layoutId,
                    isInForeground = { reloadOnResume },
                    darkBg = false
                )
                // Clearing the flag consumes the one-shot request, so later resumes reload only if
                // the preset is enabled.
                reloadState.value = false
            }
        }
    }
}
