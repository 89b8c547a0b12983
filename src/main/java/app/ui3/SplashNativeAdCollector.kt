/*
 * Packages the native ad template settings, the target FrameLayout and a visibility state, so that
 * a coroutine launched from composition can run SplashNativeAdCollectorBlock under the owner's
 * lifecycle.
 */
package app.ui3

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

/** Runs the splash native ad block every time the owner reaches RESUMED. */
class SplashNativeAdCollector(
    @JvmField val owner: LifecycleOwner,
    @JvmField val context: Context,
    @JvmField val layout: FrameLayout,
    @JvmField val templateId: Int,
    @JvmField val buttonType: Int,
    @JvmField val buttonColor: String,
    @JvmField val backgroundColor: String,
    @JvmField val backgroundType: Int,
    @JvmField val showState: MutableState<Boolean>,
    @JvmField val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle keeps this call suspended until the lifecycle is destroyed. It starts
        // the block each time the owner reaches RESUMED and cancels it when the owner drops below
        // that state.
        owner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            SplashNativeAdCollectorBlock(context, layout, templateId, buttonType, buttonColor, backgroundColor, backgroundType, showState, enabled),
        )
    }
}
