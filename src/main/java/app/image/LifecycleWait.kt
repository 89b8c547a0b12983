/*
 * Suspends a coroutine until a Lifecycle reaches STARTED or is destroyed. It adds a temporary
 * observer while waiting and always removes it once the wait ends or is cancelled.
 */
package app.image

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the lifecycle is at least started.
 */
internal suspend fun Lifecycle.awaitAtLeastStarted() {
    // Fast path: no observer is added when the state is already STARTED or RESUMED.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    } else {
        // Declared outside the suspend block so that the finally clause can reach the observer.
        val ref = Ref.ObjectRef<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val observer = object : LifecycleObserver {
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                    fun onStart() {
                        continuation.resume(Unit)
                    }
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        // Returning here means the function can end without the lifecycle being
                        // started.
                        continuation.resume(Unit)
                    }
                }
                ref.element = observer
                addObserver(observer)
            }
        } finally {
            // Runs on both resume and cancellation, and element is null only if suspension ended
            // before the observer was stored.
            ref.element?.let { removeObserver(it) }
        }
    }
}
