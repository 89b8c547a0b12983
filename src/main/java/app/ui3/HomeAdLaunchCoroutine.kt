/*
 * Starts loadHomeAd in a new main-thread coroutine and returns without waiting for it to finish.
 */
package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.launchHomeAd(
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
    // The receiver scope is not used, because the job runs in its own CoroutineScope. Cancelling
    // the caller, for example when repeatOnLifecycle leaves RESUMED, does not cancel a load that
    // has already started.
    CoroutineScope(Dispatchers.Main).launch {
        loadHomeAd(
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
