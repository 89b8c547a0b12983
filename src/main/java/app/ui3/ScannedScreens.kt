/*
 * Builds the three barcode history lists and the tabbed pager that holds them. Each list observes
 * one LiveData of a ScanViewModel and groups the barcodes into day buckets with groupByDate. It
 * then hands the map to a LazyColumn content lambda, or shows a no-data message when there are no
 * groups. ScannedScreenTabs owns the pager, tab index, layout size and pro-purchase state, and
 * passes them to ScannedTabsContent; a lifecycle observer refreshes the pro state on resume.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.utils.AppClass
import app.scan.ScanViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * UI composition for the "Scanned" surface: the scanned/created/favourite barcode lists, the date
 * grouping helpers, and the [ScannedScreenTabs] pager.
 */
object ScannedScreens {

  /**
   * Shows the barcodes from the view model's saved LiveData, grouped by day, and passes the four
   * created-icon drawables and the value 1 to GroupedListLambda.
   */
  @Composable
  fun ScannedBarcodesList(qrScannedViewModel: ScanViewModel, fragmentManager: FragmentManager, onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit) {
    // A fresh holder is made on every recomposition and filled with the current context before the
    // content lambda receives it.
    val contextHolder = Ref.ObjectRef<Context?>()
    contextHolder.element = LocalContext.current
    val rawBarcodes by qrScannedViewModel.saved.observeAsState(emptyList())
    // observeAsState starts from an empty list, but the LiveData may still emit null; the elvis
    // turns that into an empty list so groupByDate always gets a list.
    val groupedBarcodes = groupByDate(rawBarcodes ?: emptyList())
    val iconItems = listOf(
        R.drawable.icon_qr_created_1,
        R.drawable.icon_qr_created_2,
        R.drawable.icon_qr_created_3,
        R.drawable.icon_qr_created_4
    )

    // These logs run on every recomposition, not only when the data changes.
    Log.d("groupedBarcodes", "ScannedFragment: $rawBarcodes")
    Log.d("groupedBarcodes", "ScannedFragment: $groupedBarcodes")

    // An empty input gives an empty map, which takes the no-data branch.
    if (groupedBarcodes.size > 0) {
      LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(top = 10.dp, bottom = 85.dp), verticalArrangement = Arrangement.Top, content = GroupedListLambda(groupedBarcodes, iconItems, contextHolder, fragmentManager, onClick, 1))
    } else {
      Text(stringResource(R.string.no_data_available), modifier = Modifier.fillMaxWidth().padding(0.dp, 10.dp, 0.dp, 10.dp), fontSize = 18.sp, textAlign = TextAlign.Center, style = TextStyle(color = colorResource(R.color.black), fontSize = 20.sp, fontWeight = FontWeight.Bold))
    }
  }

  /**
   * Same layout as ScannedBarcodesList, but it reads the favorites LiveData and passes 0 instead
   * of 1 to GroupedListLambda.
   */
  @Composable
  fun CreatedBarcodesList(qrScannedViewModel: ScanViewModel, fragmentManager: FragmentManager, onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit) {
    val contextHolder = Ref.ObjectRef<Context?>()
    contextHolder.element = LocalContext.current
    val rawBarcodes by qrScannedViewModel.favorites.observeAsState(emptyList())
    val groupedBarcodes = groupByDate(rawBarcodes ?: emptyList())
    val iconItems = listOf(
        R.drawable.icon_qr_created_1,
        R.drawable.icon_qr_created_2,
        R.drawable.icon_qr_created_3,
        R.drawable.icon_qr_created_4
    )

    Log.d("groupedBarcodes", "ScannedFragment: $rawBarcodes")
    Log.d("groupedBarcodes", "ScannedFragment: $groupedBarcodes")

    if (groupedBarcodes.size > 0) {
      LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(top = 10.dp, bottom = 85.dp), verticalArrangement = Arrangement.Top, content = GroupedListLambda(groupedBarcodes, iconItems, contextHolder, fragmentManager, onClick, 0))
    } else {
      Text(stringResource(R.string.no_data_available), modifier = Modifier.fillMaxWidth().padding(0.dp, 10.dp, 0.dp, 10.dp), fontSize = 18.sp, textAlign = TextAlign.Center, style = TextStyle(color = colorResource(R.color.black), fontSize = 20.sp, fontWeight = FontWeight.Bold))
    }
  }

  /**
   * The three tab titles come from resources, so the pager has 3 pages. The tab index, layout size
   * and pro flag live in remembered state that survives recomposition.
   */
  @Composable
  fun ScannedScreenTabs(qrScannedViewModel: ScanViewModel, fragmentManager: FragmentManager, activity: FragmentActivity, onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit) {
    val appContext = LocalContext.current
    val gridBg = painterResource(R.drawable.grid_bg)
    val layoutSize = remember { mutableStateOf(IntSize(0, 0)) }
    val tabTitles = listOf(
        appContext.getResources().getString(R.string.scanned),
        appContext.getResources().getString(R.string.created),
        appContext.getResources().getString(R.string.favorite)
    )
    val pagerState = rememberPagerState(pageCount = { tabTitles.size })
    val selectedTabIndex = remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // Starts from the flag's current value. ProStateObserver rewrites it on each resume, so a
    // change made while the screen was paused shows on return.
    val isProPurchasedState = remember { mutableStateOf(AppClass.isInitialized) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is added. Leaving composition removes it as well.
    DisposableEffect(lifecycleOwner) {
      val observer = ProStateObserver(isProPurchasedState)
      lifecycleOwner.lifecycle.addObserver(observer)
      onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Forces left-to-right layout for the tab content even when the device locale is
    // right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
      ScannedTabsContent(layoutSize, gridBg, isProPurchasedState, activity, pagerState, coroutineScope, selectedTabIndex, qrScannedViewModel, fragmentManager, onClick)
    }
  }

  /**
   * Reads the duplicate LiveData and uses SectionedListLambda, which, unlike the other two lists,
   * takes no icon list or mode value.
   */
  @Composable
  fun FavoriteBarcodesList(qrScannedViewModel: ScanViewModel, fragmentManager: FragmentManager, onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit) {
    val contextHolder = Ref.ObjectRef<Context?>()
    contextHolder.element = LocalContext.current
    val rawBarcodes by qrScannedViewModel.duplicate.observeAsState(emptyList())
    val groupedBarcodes = groupByDate(rawBarcodes ?: emptyList())

    Log.d("groupedBarcodes", "ScannedFragment: $rawBarcodes")
    Log.d("groupedBarcodes", "ScannedFragment: $groupedBarcodes")

    if (groupedBarcodes.size > 0) {
      LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(top = 10.dp, bottom = 85.dp), content = SectionedListLambda(groupedBarcodes, contextHolder, fragmentManager, onClick))
    } else {
      Text(stringResource(R.string.no_data_available), modifier = Modifier.fillMaxWidth().padding(0.dp, 10.dp, 0.dp, 10.dp), fontSize = 18.sp, textAlign = TextAlign.Center, style = TextStyle(color = colorResource(R.color.black), fontSize = 20.sp, fontWeight = FontWeight.Bold))
    }
  }

  /** Reads the selected tab index. */
  fun selectedTab(state: MutableState<*>): Int = state.value as Int

  /** Groups barcodes by "dd MMM yyyy" creation date, preserving insertion order. */
  fun groupByDate(barcodes: List<BarcodeCopy>): LinkedHashMap<String, MutableList<BarcodeCopy>> {
    // LinkedHashMap keeps keys in the order each day is first met, and each day's list keeps input
    // order. With epoch millis 0, 3600000 and 86400000 in UTC, the first two share one key and the
    // third starts a second key.
    val grouped = LinkedHashMap<String, MutableList<BarcodeCopy>>()
    for (b in barcodes) {
      // Date takes epoch milliseconds, and the key uses the default locale and time zone. Example:
      // date 0 gives "01 Jan 1970" in UTC. Month names change with locale.
      val key = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(b.date))
      // getOrPut creates a bucket only for the first barcode of a day; later barcodes of that day
      // are appended to it.
      grouped.getOrPut(key) { ArrayList() }.add(b)
    }
    return grouped
  }
}
