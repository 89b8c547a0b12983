/*
 * Each time the owner's lifecycle reaches RESUMED, the ad reload runs again. run suspends inside
 * repeatOnLifecycle, which calls reload on every entry into RESUMED. It cancels the block when the
 * state falls below RESUMED, and run returns only after the lifecycle is destroyed.
 */
package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

class AdLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val layout: FrameLayout,
    private val widthRef: Ref.IntRef,
    private val layoutId: Int,
    private val screenTag: String,
    private val adTag: String,
    private val adSlot: Int,
    private val adShownState: MutableState<Boolean>,
    private val reloadOnResume: Boolean
) {
    suspend fun run(){
        // The reload object is built once, outside the repeated block, so every resume uses the
        // same instance and the same adShownState.
        val adReload = AdReloadCoroutine(
            context,
            layout,
            widthRef,
            layoutId,
            screenTag,
            adTag,
            adSlot,
            adShownState,
            reloadOnResume
        )
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            adReload.reload()
        }
    }
}
