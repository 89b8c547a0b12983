/*
 * Looks up the selected tab in pageState through ScannedScreens.selectedTab and animates
 * pagerState to that page, suspending until the scroll animation finishes.
 */
package app.ui3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs [pagerState] with the page held in [pageState].
 */
class CounterSyncCoroutine(
    val pagerState: PagerState,
    val pageState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = ScannedScreens.selectedTab(pageState)
        pagerState.animateScrollToPage(page)
    }
}
