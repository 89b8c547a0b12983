package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The scanned-QR screen's ad effect (ScanResultContent): runs LifecycleRepeatCoroutine with the
 * template and styles the remote config names, so the ad loads each time [owner] is resumed.
 */
class NativeAdEffect(
    val owner: LifecycleOwner,
    val context: Context,
    val adContainer: FrameLayout,
    val template: Ref.ObjectRef<Any?>,
    val btnType: Int,
    val btnColor: String,
    val bgColor: String,
    val bgType: Int,
    val showAd: y0.V_2<Boolean>,
    val showNative: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val templateRef = Ref.IntRef().apply { element = template.element as Int }
        LifecycleRepeatCoroutine(owner, context, adContainer, templateRef, btnType, btnColor, bgColor, bgType, showAd, showNative)
    }
}
