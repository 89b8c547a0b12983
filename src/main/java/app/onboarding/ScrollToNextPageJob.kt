/*
 * Advances the pager by one page with animation, or calls onPageSelected when already on or past
 * the last page.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

suspend fun ScrollToNextPageJob(
    currentPage: Int,
    pages: Ref.ObjectRef<ArrayList<OnboardingItem>>,
    pagerState: PagerState,
    onPageSelected: () -> Unit
) {
    // With three pages lastPageIndex is 2: currentPage 1 scrolls to 2 and currentPage 2 calls the
    // callback; an empty list gives -1, so index 0 also calls it.
    val lastPageIndex = pages.element.size - 1
    val nextPage = currentPage + 1

    // On the last page the callback runs instead of scrolling.
    if (currentPage < lastPageIndex) {
        pagerState.animateScrollToPage(nextPage)
    } else {
        onPageSelected()
    }
}
