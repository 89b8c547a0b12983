package app.qrgen.util

import ads.layout.SettingsRowContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.barcode.model.BarcodeCopy
import app.shared.constraintHost
import com.zenlatia.qrreader.models.CreateQrListModel

/**
 * A History row: the code's icon, its kind's title over its text, and the menu icon that hands
 * (barcode, icon, model) to [onMenuClick] (SettingsRowContent kind 1); a tap on the row goes to [onClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CreateQrItem(
    barcode: BarcodeCopy,
    qrModel: CreateQrListModel,
    iconRes: Int,
    onClick: (Any?) -> Any?,
    onMenuClick: (BarcodeCopy, Int, CreateQrListModel) -> Unit,
) {
    constraintHost(Modifier.fillMaxWidth().wrapContentHeight().clickable { onClick(barcode) }) { tracker, scope, onHelpersChanged ->
        SettingsRowContent(tracker, scope, onHelpersChanged, iconRes, qrModel, barcode, onMenuClick as (BarcodeCopy, Int?, CreateQrListModel) -> Unit)()
    }
}
