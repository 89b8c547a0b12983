package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.barcode.model.BarcodeCopy
import app.scan.ScanViewModel
import app.ui3.BarcodeOptionForwarder
import app.ui3.MenuOption
import app.ui3.SectionedListLambda
import kotlin.jvm.internal.Ref
import app.ui3.ProStateObserver
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.utils.AppClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The History screen: Scanned / Created / Favorite tabs over the lists the fragment loads
 * (duplicate = generated 0, saved = generated 1, favorites), each grouped by "dd MMM yyyy" through
 * SectionedListLambda.
 * Stands in for the compiled pager (ScannedScreens/ScanScreenContent2), which is out of the build; the headers are
 * DateLabel's and the rows BarcodeItemRenderer's.
 */
@Composable
fun scannedScreenTabs2(
    viewModel: ScanViewModel,
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
    onOption: (BarcodeCopy, MenuOption, Int, String) -> Unit,
) {
    val selected = remember { mutableStateOf(0) }
    val isProPurchased = remember { mutableStateOf(AppClass.isInitialized) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = ProStateObserver(isProPurchased)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val titles = listOf(stringResource(R.string.scanned), stringResource(R.string.created), stringResource(R.string.favorite))
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            titles.forEachIndexed { index, title ->
                Text(
                    title,
                    Modifier.clickable { selected.value = index }.padding(8.dp),
                    fontWeight = if (selected.value == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
            if (!isProPurchased.value) Text(stringResource(R.string.pro), Modifier.padding(8.dp), color = colorResource(R.color.hint_color))
        }
        val source: LiveData<List<BarcodeCopy>?> = when (selected.value) {
            0 -> viewModel.duplicate
            1 -> viewModel.saved
            else -> viewModel.favorites
        }
        val codes = remember(source) { mutableStateOf(source.value) }
        DisposableEffect(source, lifecycleOwner) {
            val observer = Observer<List<BarcodeCopy>?> { codes.value = it }
            source.observe(lifecycleOwner, observer)
            onDispose { source.removeObserver(observer) }
        }
        val contextRef = Ref.ObjectRef<android.content.Context?>().apply { element = activity }
        // As the pager's pages do, each tab hands its rows' options on through a BarcodeOptionForwarder.
        val forwarder = remember(onOption, selected.value) { BarcodeOptionForwarder(onOption, selected.value) }
        HistoryList(codes.value ?: emptyList(), contextRef, fragmentManager, forwarder)
    }
}

@Composable
private fun HistoryList(codes: List<BarcodeCopy>, contextRef: Ref.ObjectRef<android.content.Context?>, fragmentManager: FragmentManager, onOption: (BarcodeCopy, MenuOption, Int, String) -> Unit) {
    val groups = LinkedHashMap<String, List<BarcodeCopy>>(codes.groupBy { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(it.date)) })
    if (groups.isEmpty()) {
        Text(
            stringResource(R.string.no_data_available), Modifier.fillMaxWidth().padding(0.dp, 10.dp),
            fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        )
        return
    }
    // Each date's header (DateLabel) and its codes' rows (BarcodeItemRenderer), as the compiled list builds them.
    LazyColumn(Modifier.fillMaxSize().padding(top = 10.dp, bottom = 85.dp), content = SectionedListLambda(groups, contextRef, fragmentManager, onOption))
}
