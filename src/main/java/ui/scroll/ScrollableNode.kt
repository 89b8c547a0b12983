/*
 * Node that hands scroll semantics to its receiver in o0. These are the key lookup, an axis range
 * built from the current and maximum scroll offsets, an optional scroll-to-index action, the
 * viewport length less padding and the collection info. The range and the index action are built
 * only in initScrollHelpers, which init runs once; later changes to reverseScrolling or
 * canScrollToItem have no effect until it runs again.
 */
package ui.scroll

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.coroutines.V_2
import app.coroutines.y0_2
import app.ui.layout.o0_2

class ScrollableNode(
    itemsProvider: Ca.m_2,
    stateHolder: ScrollStateHolder,
    connection: V_2,
    boolean: Boolean,
    backwardsBoolean: Boolean,
) : L0.n_2(), o0_2 {

    var itemCount: Ca.m_2 = itemsProvider
    var scrollState: ScrollStateHolder = stateHolder
    var orientation: V_2 = connection
    var canScrollToItem: Boolean = boolean
    var reverseScrolling: Boolean = backwardsBoolean

    lateinit var scrollAxisRange: r1.g_2
    var itemIndexOf: ItemIndexLookup? = null
    /**
     * Kind 0 despite its name: it maps a key to its index and is built once, never replaced.
     */
    val scrollToItemFunction = ItemIndexLookup(this, 0)

    init {
        // Needed before any o0 call, because reading the lateinit scrollAxisRange before it is set
        // throws UninitializedPropertyAccessException.
        initScrollHelpers()
    }

    override fun o0(semantics: SemanticsPropertyReceiver) {
        r1.q_2.l.a(semantics, true)

        semantics.c(r1.q_2.D, scrollToItemFunction)
        // Vertical passes the range under p; every other orientation uses o.
        if (orientation == V_2.Vertical) {
            val rangeInfo = scrollAxisRange
            r1.q_2.p.a(semantics, rangeInfo)
        } else {
            val rangeInfo = scrollAxisRange
            r1.q_2.o.a(semantics, rangeInfo)
        }

        val index = itemIndexOf
        // Null when canScrollToItem was false at the last initScrollHelpers run, and then no entry
        // is added under f.
        if (index != null) {
            semantics.c(r1.h_2.f, r1.a_2(null, index))
        }
        // The kind 0 provider gives viewport minus contentPadding; for example, 1000 minus 40
        // gives 960f.
        semantics.c(r1.h_2.A, r1.a_2(null, y0_2(ScrollStateProvider(this, 0), 21)))
        r1.q_2.f.a(semantics, scrollState.collectionInfo())
    }

    override fun t0(): Boolean {
        return false
    }

    fun initScrollHelpers() {
        // The range pairs provider 1 (offset) with provider 2 (maximum offset) and captures
        // reverseScrolling as it is now.
        scrollAxisRange = r1.g_2(ScrollStateProvider(this, 1), ScrollStateProvider(this, 2), reverseScrolling)
        if (canScrollToItem) {
            itemIndexOf = ItemIndexLookup(this, 1)
        } else {
            itemIndexOf = null
        }
    }
}
