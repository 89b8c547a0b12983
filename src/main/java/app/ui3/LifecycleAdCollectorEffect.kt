package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The home screen's ad effect (MainScreenContent): collectLifecycleAds with the template and styles
 * the remote config names, so the home ad loads each time [owner] is resumed; [showShimmer] lets the
 * first load through.
 */
class LifecycleAdCollector(
    val owner: LifecycleOwner,
    val context: Context,
    val adContainer: FrameLayout,
    val templateRef: Ref.IntRef,
    val btnType: Int,
    val btnColor: String,
    val bgColor: String,
    val bgType: Int,
    val showShimmer: MutableState<*>,
    val isAdPresent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        collectLifecycleAds(owner, context, adContainer, templateRef, btnType, btnColor, bgColor, bgType, showShimmer as MutableState<Boolean>, isAdPresent)
    }
}
