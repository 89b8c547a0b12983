/*
 * Runs ReloadNativeAdEffect each time the given lifecycle reaches RESUMED, passing every ad
 * argument through unchanged.
 */
package app.onboarding

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

suspend fun RepeatOnResumeEffect(
    lifecycleOwner: LifecycleOwner,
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
) {
    // repeatOnLifecycle starts the block on each entry into RESUMED and cancels it when the
    // lifecycle drops below that state. It suspends until the lifecycle is destroyed or the
    // calling coroutine is cancelled, and the first resume counts too.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ReloadNativeAdEffect(
            context,
            adId,
            selectedAdContainer,
            adTemplate,
            adButtonType,
            adButtonColor,
            adBgColor,
            adBgType,
            showFullScreenAd,
            isSplit
        )
    }
}
