/*
 * Registers a ProPurchaseObserver on the owner's lifecycle when the disposable effect starts and
 * removes that same observer on dispose, so it lives exactly as long as the effect.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val proState: MutableState<Boolean>,
    private val variant: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
     override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Any variant other than 0 or 1 maps to 2; for example, variant 7 gives
        // ProPurchaseObserver(proState, 2).
        val observer = when (variant) {
            0 -> ProPurchaseObserver(proState, 0)
            1 -> ProPurchaseObserver(proState, 1)
            else -> ProPurchaseObserver(proState, 2)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
