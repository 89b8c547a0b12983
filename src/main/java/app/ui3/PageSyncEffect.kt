package app.ui3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Effect keyed on the pager's current page: selects the tab of that page. */
class PageSyncEffect(
    @JvmField val pagerState: PagerState,
    @JvmField val selectedTab: MutableState<Any?>,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectedTab.value = pagerState.currentPage
    }
}
