/*
 * Nothing here draws the History content directly. ScannedTabsContent hosts a full-screen
 * constraint layout, records its measured size, and hands the children to ProBannerScreen.
 * PagerSection draws three tab labels above a HorizontalPager. Two pieces of state tie them
 * together: selectedTab and pagerState. A tab click changes them through TabSelectionAction. When
 * the pager settles after a swipe, the page is written back into selectedTab, so the tabs and the
 * pager stay in step in both directions.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import app.scan.ScanViewModel
import app.shared.constraintHost
import com.zenlatia.qrreader.R
import kotlinx.coroutines.CoroutineScope

/**
 * ScannedScreenTabs' content: a ConstraintLayout whose children ProBannerScreen lays out (grid background, History
 * title, Pro badge, and the panel holding PagerSection).
 */
@Composable
fun ScannedTabsContent(
    layoutSize: MutableState<IntSize>,
    gridBg: Painter,
    isProPurchased: MutableState<Boolean>,
    activity: FragmentActivity,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    selectedTab: MutableState<Int>,
    viewModel: ScanViewModel,
    fragmentManager: FragmentManager,
    onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
) {
    // onSizeChanged writes layoutSize each time the host is measured at a new size.
    // ProBannerScreen(...) builds a content object, and the trailing () runs it at once inside the
    // host's lambda with the host's tracker, scope and helper callback.
    constraintHost(Modifier.fillMaxSize().onSizeChanged { layoutSize.value = it }) { tracker, scope, onHelpersChanged ->
        ProBannerScreen(tracker, scope, onHelpersChanged, gridBg, isProPurchased, activity, pagerState, coroutineScope, selectedTab, viewModel, fragmentManager, onClick)()
    }
}

/**
 * The History panel: the Scanned / Created / Favorite tabs (a tab's click runs TabSelectionAction: it selects the
 * tab and moves the pager there) over the pager whose pages PagerContentRenderer draws. A swipe selects the tab of
 * the page the pager settles on.
 */
@Composable
fun PagerSection(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    selectedTab: MutableState<Int>,
    viewModel: ScanViewModel?,
    fragmentManager: FragmentManager,
    onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
) {
    // The tabs row is measured first, so the fillMaxSize pager below only gets the height the row
    // leaves over.
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Each list index is also a page number: 0 Scanned, 1 Created, 2 Favorite. For
            // example, with selectedTab at 1, Created gets the color_primary_dark background with
            // white bold text, and the other two get white backgrounds with black normal text.
            listOf(R.string.scanned, R.string.created, R.string.favorite).forEachIndexed { index, title ->
                val selected = selectedTab.value == index
                // A new TabSelectionAction is built for each tab on every recomposition, and it
                // captures that tab's index for the click.
                val action = TabSelectionAction(coroutineScope, selectedTab, pagerState, index)
                // The clip comes before background and clickable so both are rounded. The padding
                // comes last, so it sits inside the clickable area.
                Text(
                    stringResource(title),
                    Modifier.clip(RoundedCornerShape(25.dp))
                        .background(colorResource(if (selected) R.color.color_primary_dark else R.color.white))
                        .clickable { action.invoke() }.padding(10.dp),
                    color = colorResource(if (selected) R.color.white else R.color.black),
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // Remembered on its three inputs, so the pager keeps one renderer until one of them
        // changes. A null viewModel is passed along as it is.
        val renderer = remember(viewModel, fragmentManager, onClick) { PagerContentRenderer(viewModel, fragmentManager, onClick) }
        // The renderer gets the pager's PagerScope (this) and the page index.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> renderer(this, page) }
    }
    // This restarts whenever settledPage changes, and also runs once on first composition. A swipe
    // that settles on page 2 therefore sets selectedTab to 2 and highlights Favorite.
    LaunchedEffect(pagerState.settledPage) { selectedTab.value = pagerState.settledPage }
}
