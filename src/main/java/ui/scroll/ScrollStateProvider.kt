package ui.scroll

/**
 * Supplies a value of the node's scroll state: 0 the viewport length without its padding,
 * 1 the current scroll offset, any other value the maximum scroll offset.
 */
class ScrollStateProvider(
    val node: ScrollableNode,
    val kind: Int,
) : Function0<Float> {

    override fun invoke(): Float {
        when (kind) {
            0 -> {
                val scrollNode = node
                // Padding is subtracted so only the area that shows items is counted. For example,
                // viewport 1000 with padding 40 gives 960.
                return (scrollNode.scrollState.viewport() - scrollNode.scrollState.contentPadding()).toFloat()
            }

            1 -> {
                return node.scrollState.scrollOffset()
            }

            else -> {
                return node.scrollState.maxScrollOffset()
            }
        }
    }
}
