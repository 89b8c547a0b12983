package app.nestedscroll

import androidx.compose.ui.unit.Velocity
import app.node.findNearestAncestor
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches nested flings to the nearest parent of the attached node and provides the
 * coroutine scope used for nested scrolling.
 */
internal class NestedScrollDispatcher {

    /**
     * The node this dispatcher is attached to. Its nearest ancestor receives the dispatched flings.
     */
    var connection: NestedScrollConnection? = null

    /**
     * The coroutine scope set when the dispatcher is attached.
     */
    var attachedScope: CoroutineScope? = null

    /**
     * Supplies the nested scroll coroutine scope, by default [attachedScope].
     */
    var dispatchScroll: () -> CoroutineScope? = { attachedScope }

    /**
     * Proxy function which delegates to the direct parent's [NestedScrollConnection.onPreFling] function.
     *
     * @param availableVelocity The amount of available velocity for the [Modifier.nestedScroll] element to consume.
     * @return The velocity consumed as a [Velocity], or [Velocity.Zero] when there is no attached parent.
     */
    suspend fun dispatchPreFling(
        availableVelocity: Velocity
    ): Velocity {
        // Read once into a local so the null check, the attachment check and the lookup all use
        // the same node.
        val node = connection
        // The parent is looked up on every call and only while the node is attached, so an unset
        // or detached node has no parent.
        val parent =
            if (node != null && node.isAttached) findNearestAncestor(node) as NestedScrollConnection? else null
        // With no parent, nothing is consumed and all of the velocity is left to the caller.
        return parent?.onPreFling(availableVelocity) ?: Velocity.Zero
    }

    /**
     * Proxy function which delegates to the direct parent's [NestedScrollConnection.onPostFling] function.
     *
     * @param consumed The amount of [Velocity] consumed by the [Modifier.nestedScroll] element.
     * @param available The amount of [Velocity] available for the [Modifier.nestedScroll] element to consume.
     *
     * @return The amount of [available] velocity consumed by the [Modifier.nestedScroll] element's parent,
     * or [Velocity.Zero] when there is no attached parent.
     */
    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val node = connection
        val parent =
            if (node != null && node.isAttached) findNearestAncestor(node) as NestedScrollConnection? else null
        // Same lookup as dispatchPreFling; without a parent, nothing of available is consumed.
        return parent?.onPostFling(consumed, available) ?: Velocity.Zero
    }

    /**
     * The nested scroll [CoroutineScope]; fails if the dispatcher has not been attached yet.
     */
    val scope: CoroutineScope
        get() = dispatchScroll()
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

}
