/*
 * Both kinds read the item provider fresh from node.itemCount on each call, so results follow the
 * current list rather than the one at construction.
 */
package ui.scroll

import kotlinx.coroutines.launch

/**
 * Kind 0 finds the index of an item key (-1 if absent); any other kind scrolls to an index.
 */
class ItemIndexLookup(
    val node: ScrollableNode,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(item: Any?): Any {
        when (kind) {

            0 -> {
                val itemsProvider = node.itemCount.invoke() as ScrollItemProvider
                val itemCount = itemsProvider.itemCount()
                for (i in 0 until itemCount) {
                    // The first key equal to item wins; with keys a, b, c and item b, the loop
                    // returns 1.
                    if (itemsProvider.getKey(i) == item) {
                        return i
                    }
                }
                return -1
            }

            else -> {
                val index = (item as Number).toInt()
                val itemsCount = node.itemCount.invoke() as ScrollItemProvider
                // With 3 items, index 3 fails the upper bound and throws, and so does any negative
                // index; no false is ever returned.
                if (index >= 0 && index < itemsCount.itemCount()) {
                    val scope = node.s0()
                    // launch returns without waiting, so true means the scroll was started, not
                    // that it has finished.
                    scope.launch(block = ScrollToItemCoroutine(node, index))
                    return true
                } else {
                    throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${itemsCount.itemCount()})"
                            .toString())
                }
            }

        }
    }
}
