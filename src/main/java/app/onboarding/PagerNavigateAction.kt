/*
 * Packages a pager navigation request as a no-argument function object, so it can be passed
 * wherever a () -> Unit callback is expected. Each invoke launches a new coroutine in
 * coroutineScope that runs one of four suspend jobs, all given the same page index, pages holder,
 * pager state and callback.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PagerNavigateAction(
    val coroutineScope: CoroutineScope,
    val currentPage: Int,
    val pages: Ref.ObjectRef<ArrayList<OnboardingItem>>,
    val pagerState: PagerState,
    val onPageSelected: () -> Unit,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        // Codes 0, 1 and 2 pick ScrollToNextPageJob, ScrollToPreviousPageJob and JumpToPageJob;
        // every other value, negatives included, runs FinishOnboardingJob. currentPage is the
        // value given at construction, not read from pagerState.
        when (action) {
            0 ->
                coroutineScope.launch {
                    ScrollToNextPageJob(
                        currentPage,
                        pages,
                        pagerState,
                        onPageSelected
                    )
                }
            1 ->
                coroutineScope.launch {
                    ScrollToPreviousPageJob(
                        currentPage,
                        pages,
                        pagerState,
                        onPageSelected
                    )
                }
            2 ->
                coroutineScope.launch {
                    JumpToPageJob(
                        currentPage,
                        pages,
                        pagerState,
                        onPageSelected
                    )
                }
            else ->
                coroutineScope.launch {
                    FinishOnboardingJob(
                        currentPage,
                        pages,
                        pagerState,
                        onPageSelected
                    )
                }
        }
    }
}
