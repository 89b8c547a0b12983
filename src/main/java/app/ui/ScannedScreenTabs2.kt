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
import app.ui3.MenuOption
import app.ui3.OptionsMenuLambda
import com.zenlatia.qrreader.models.CreateQrListModel
import kotlin.jvm.internal.Ref
import app.ui3.ProStateObserver
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.utils.AppClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Tab tags handed to the row menu callback, in page order (Scanned, Created, Favorite). */
private val TAB_TAGS = listOf("scanned", "created", "favorite")

/**
 * The History screen: Scanned / Created / Favorite tabs over the lists the fragment loads
 * (duplicate = generated 0, saved = generated 1, favorites), each grouped by "dd MMM yyyy".
 * Stands in for the compiled pager (ScannedScreens/ScanScreenContent2), which is out of the build.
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
        // The row's "more options" sheet, through the click handler case of its tab (0 created, 1 favorite, 2 scanned).
        val contextRef = Ref.ObjectRef<android.content.Context?>().apply { element = activity }
        val menu = OptionsMenuLambda(contextRef, fragmentManager, onOption, listOf(2, 0, 1)[selected.value])
        HistoryList(codes.value ?: emptyList(), TAB_TAGS[selected.value], onOption, menu)
    }
}

@Composable
private fun HistoryList(codes: List<BarcodeCopy>, tag: String, onOption: (BarcodeCopy, MenuOption, Int, String) -> Unit, menu: OptionsMenuLambda) {
    val groups = LinkedHashMap<String, MutableList<BarcodeCopy>>()
    for (code in codes) {
        groups.getOrPut(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(code.date))) { ArrayList() }.add(code)
    }
    if (groups.isEmpty()) {
        Text(
            stringResource(R.string.no_data_available), Modifier.fillMaxWidth().padding(0.dp, 10.dp),
            fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        )
        return
    }
    val flag = if (tag == "created") 1 else 0
    LazyColumn(Modifier.fillMaxSize().padding(top = 10.dp, bottom = 85.dp)) {
        for ((date, items) in groups) {
            item { DateLabel(date) }
            items(items.size) { i -> HistoryRow(items[i], flag, tag, onOption, menu) }
        }
    }
}

@Composable
private fun DateLabel(date: String) {
    Text(date, Modifier.padding(16.dp, 8.dp), fontWeight = FontWeight.Bold, color = colorResource(R.color.hint_color))
}

@Composable
private fun HistoryRow(code: BarcodeCopy, flag: Int, tag: String, onOption: (BarcodeCopy, MenuOption, Int, String) -> Unit, menu: OptionsMenuLambda) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(code.name ?: code.text ?: "", Modifier.weight(1f).clickable { onOption(code, MenuOption.VIEW, flag, tag) })
        Text(if (code.isFavorite) "★" else "☆", Modifier.clickable { onOption(code, MenuOption.FAVORITE, flag, tag) }.padding(8.dp, 0.dp))
        Text("✕", Modifier.clickable { onOption(code, MenuOption.DELETE, flag, tag) }.padding(8.dp, 0.dp))
        Text("⋮", Modifier.clickable { menu(code, 0, CreateQrListModel()) }.padding(8.dp, 0.dp))
    }
}
