package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

// The page buttons launch these with the same arguments as ScrollToNextPageJob; each page's button
// goes on to the next page, and the last one ends onboarding (page 0 uses FinishOnboardingJob).

suspend fun ScrollToPreviousPageJob(
    currentPage: Int,
    pages: Ref.ObjectRef<ArrayList<OnboardingItem>>,
    pagerState: PagerState,
    onPageSelected: () -> Unit
) = ScrollToNextPageJob(currentPage, pages, pagerState, onPageSelected)

suspend fun JumpToPageJob(
    currentPage: Int,
    pages: Ref.ObjectRef<ArrayList<OnboardingItem>>,
    pagerState: PagerState,
    onPageSelected: () -> Unit
) = ScrollToNextPageJob(currentPage, pages, pagerState, onPageSelected)

suspend fun FinishOnboardingJob(
    currentPage: Int,
    pages: Ref.ObjectRef<ArrayList<OnboardingItem>>,
    pagerState: PagerState,
    onPageSelected: () -> Unit
) = ScrollToNextPageJob(currentPage, pages, pagerState, onPageSelected)
