/*
 * Adapts the language screen's ad calls, which pass their key path as one array, to the vararg
 * forms on PresetIds and NativeAdController, and keeps the native ad reloading while the owner is
 * resumed. Each array is spread with *, so the callee receives the same keys in the same order.
 */
package ads.layout

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

// The language screen's ad calls (QrContentScreen) name their key path `arg`.
fun PresetIds.getNativeTemplateBgColor(context: Context, arg: Array<String>) = getNativeTemplateBgColor(context, *arg)
fun NativeAdController.getTemplateBtnType(context: Context, arg: Array<String>) = getTemplateBtnType(context, *arg)
fun NativeAdController.getTemplateBgType(context: Context, arg: Array<String>) = getTemplateBgType(context, *arg)
fun NativeAdController.getTemplate(context: Context, arg: Array<String>) = getTemplate(context, *arg)

/** Shows the language native ad through nativeAdReloadCoroutine each time [owner] is resumed. */
@Suppress("UNCHECKED_CAST")
suspend fun NativeAdController.loadNativeAd(
    owner: LifecycleOwner,
    context: Context,
    container: FrameLayout,
    template: Int,
    btnType: Int,
    btnColor: String,
    bgColor: String,
    bgType: Int,
    adReload: MutableState<*>,
    isFromHomeNativeAd: Boolean,
) {
    // repeatOnLifecycle starts the block when the owner reaches RESUMED and cancels it when the
    // owner drops below. It restarts the block on each later resume and returns only once the
    // lifecycle is destroyed.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Each run wraps the template in a new IntRef, so a change nativeAdReloadCoroutine makes
        // to it does not carry over to the next resume.
        nativeAdReloadCoroutine(context, container, Ref.IntRef().apply { element = template }, btnType, btnColor, bgColor, bgType,
            adReload as MutableState<Boolean>, isFromHomeNativeAd)
    }
}
