package lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zenlatia.qrreader.models.ParsedBarcode

/** The codes collected in batch mode, shown in the batch panel as they arrive. */
typealias BarcodeList = SnapshotStateList<ParsedBarcode>
