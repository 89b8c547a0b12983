/*
 * Shows the onboarding items in a full-screen horizontal pager with one page per item. Each page
 * is drawn by one remembered OnboardingPageLambda, which reads the list through a shared
 * reference.
 */
package app.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.onboarding.OnboardingItem
import app.ui3.OnboardingPageLambda
import kotlin.jvm.internal.Ref

/** The onboarding pages in a horizontal pager; the last page's button runs onFinish. */
@Composable
fun onboardingPager(items: List<OnboardingItem>, onFinish: () -> Unit) {
    val context = LocalContext.current
    val itemsRef = remember { Ref.ObjectRef<ArrayList<OnboardingItem>>() }
    // The reference gets a fresh copy of items on every recomposition, so the remembered page
    // lambda sees the current list.
    itemsRef.element = ArrayList(items)
    val pagerState = rememberPagerState { items.size }
    val scope = rememberCoroutineScope()
    // Keyed on pagerState only: context, scope and onFinish are taken from the composition that
    // first builds the lambda.
    val page = remember(pagerState) { OnboardingPageLambda(context, itemsRef, scope, pagerState, onFinish) }
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { index -> page(this, index, currentComposer, 0) }
}
