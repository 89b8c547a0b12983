/*
 * Scrolls scrollState to the stored index, reading node.scrollState when it runs, not when built.
 */
package ui.scroll

import kotlinx.coroutines.CoroutineScope

class ScrollToItemCoroutine(
    val node: ScrollableNode,
    val hashCode2: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scrollState = node.scrollState
        val index = hashCode2
        scrollState.scrollToItem(index)
    }
}
