package app.ui3

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zenlatia.qrreader.models.CreateQrListModel

/**
 * A Create-list cell's click (ListRowContent type 0): marks the tapped kind as the only selected one
 * (QrListModelCopier over the list) and hands it to selection, which CreateQrContent turns into the form screen.
 */
class SelectCreateItemAction(
    private val items: SnapshotStateList<*>,
    private val model: CreateQrListModel,
    private val selection: y0.V_2<*>,
    private val mode: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (items as SnapshotStateList<CreateQrListModel>).replaceAll(QrListModelCopier(model))
        (selection as y0.V_2<Any?>).value = model
    }
}
