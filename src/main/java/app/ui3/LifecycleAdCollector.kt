/*
 * Suspends for as long as lifecycleOwner's lifecycle lives and starts a home ad load each time the
 * lifecycle enters RESUMED.
 */
package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

suspend fun collectLifecycleAds(
    lifecycleOwner: LifecycleOwner,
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
    // launchHomeAd returns at once, so the block ends quickly and repeatOnLifecycle waits for the
    // next entry into RESUMED. Whether that later pass actually loads an ad depends on the guard
    // in loadHomeAd.
    lifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.RESUMED
    ) {
        launchHomeAd(
            context = context,
            adViewGroup = adViewGroup,
            adsType = adsType,
            adsLayoutId = adsLayoutId,
            size = size,
            displayPosition = displayPosition,
            shimmerId = shimmerId,
            showShimmer = showShimmer,
            shouldReloadAd = shouldReloadAd
        )
    }
}
