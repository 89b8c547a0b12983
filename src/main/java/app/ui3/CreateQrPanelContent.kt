package app.ui3

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Color2
import app.resources.StringKeys
import app.scan.ScanSettings
import com.zenlatia.qrreader.activities.GenerateQrActivity
import com.zenlatia.qrreader.models.CreateQrListModel

/**
 * Body of the create screen's panel (a nested ConstraintLayout): "QR categories" over the grid of kinds
 * (ListRowContent type 0). A tapped kind, held by [selection], opens GenerateQrActivity in QR format, as CreateQrContent does.
 */
class CreateQrPanelContent(
    @JvmField val contentTracker: MutableState<Any?>,
    @JvmField val scope: K1.h_2,
    @JvmField val onHelpersChanged: va.a_2,
    @JvmField val items: SnapshotStateList<Any?>,
    @JvmField val selection: y0.V_2<Any?>,
    @JvmField val activity: androidx.fragment.app.I_2,
    @JvmField val context: Context,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            contentTracker.value = Unit
            val model = selection.value as? CreateQrListModel
            if (model != null) {
                LaunchedEffect(model) {
                    selection.value = null
                    context.startActivity(
                        Intent(context, GenerateQrActivity::class.java)
                            .putExtra("category", model.title)
                            .putExtra("BARCODE_FORMAT_KEY", ScanSettings.QR_CODE.ordinal)
                    )
                }
            }
            Column {
                Text(stringResource(StringKeys.qr_categories), color = colorResource(Color2.qr_generate_head), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.padding(5.dp))
                val row = ListRowContent(items, items, selection)
                LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxWidth()) {
                    items(items.size) { index -> row(this, index, y0.p_2.of(currentComposer), 0) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer!!), 0)
        return Unit
    }
}
