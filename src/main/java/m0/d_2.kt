package m0

/** Minified androidx.compose.foundation.pager.PagerState. */
typealias d_2 = androidx.compose.foundation.pager.PagerState

/** currentPage */
fun androidx.compose.foundation.pager.PagerState.j(): Int = currentPage
