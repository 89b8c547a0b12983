package app.ui3

import androidx.compose.runtime.MutableState

/** The history screen's tabs: selectedTab is the index (0 scanned, 1 created, 2 favorite) its state holds. */
object HistoryTabs {
    @JvmStatic
    fun selectedTab(state: MutableState<*>): Int = (state.value as Number).toInt()
}
