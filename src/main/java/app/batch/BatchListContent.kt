/*
 * Draws the batch scan results as a full-width column with one single-line text per list entry.
 * The composable is run in lowered form, with the composer passed as an argument.
 */
package app.batch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.handlers.BatchItemHandler
import app.viewmodel.BatchUiState
import app.viewmodel.BatchViewModel
import com.zenlatia.qrreader.models.ParsedBarcode

/** The batch scan's results in lowered form: one line of text for each code of [batchList], newest last. */
fun BatchListContent(
    viewModel: BatchViewModel?, uiState: BatchUiState?, batchList: SnapshotStateList<*>, state: Da.o_2?,
    handler: BatchItemHandler?, composer: Any, changed: Int,
) {
    // batchList is a snapshot list read inside the composable, so the column recomposes when
    // entries are added or removed.
    val f: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            // A ParsedBarcode shows its text, and any other entry falls back to toString().
            // maxLines = 1 keeps every row one line high.
            for (item in batchList) Text((item as? ParsedBarcode)?.text ?: item.toString(), Modifier.padding(8.dp), maxLines = 1)
        }
    }
    (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
}
