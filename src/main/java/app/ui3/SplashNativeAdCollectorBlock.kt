/*
 * Keeps every argument that loadSplashAd needs and passes them on unchanged each time the block is
 * invoked as a suspending function.
 */
package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The block SplashNativeAdCollector repeats on RESUMED: loads the splash banner or native ad (loadSplashAd). */
class SplashNativeAdCollectorBlock(
    private val context: Context,
    private val layout: FrameLayout,
    private val adsType: Int,
    private val adsLayoutId: Int,
    private val size: String,
    private val displayPosition: String,
    private val shimmerId: Int,
    private val showShimmer: MutableState<Boolean>,
    private val shouldReloadAd: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given CoroutineScope is not used. loadSplashAd runs directly in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadSplashAd(context, layout, adsType, adsLayoutId, size, displayPosition, shimmerId, showShimmer, shouldReloadAd)
    }
}
