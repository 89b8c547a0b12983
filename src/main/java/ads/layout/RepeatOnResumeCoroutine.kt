/*
 * Runs nativeAdReloadCoroutine each time the owner reaches RESUMED, passing every argument through
 * unchanged. repeatOnLifecycle suspends until the lifecycle is destroyed, so the caller must
 * launch this in its own coroutine.
 */
package ads.layout

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

suspend fun LifecycleOwner.repeatOnResumeCoroutine(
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
    // The block restarts on each resume, so every resume gives one reload check.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        nativeAdReloadCoroutine(
            context,
            layout,
            ad_height,
            layoutId,
            googleAdId,
            adId,
            previewLayoutId,
            ads_Reload,
            isFromHomeNativeAd
        )
    }
}
