/*
 * Draws one row of a barcode list: CreateQrItem renders the barcode at the given index, and every
 * row except the last gets a divider below it. The context comes from a shared Ref holder that
 * must be filled before RenderItem runs, because it is read with !!. The options menu gets the
 * same holder, fragment manager and click callback, plus the fixed value 2.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.ParsedBarcode
import app.barcode.model.BarcodeCopy
import app.qrgen.util.CreateQrItem
import app.qrcode.export.ScannerUtils
import kotlin.jvm.internal.Ref

class BarcodeItemRenderer(private val items:List<BarcodeCopy>,private val contextHolder:kotlin.jvm.internal.Ref.ObjectRef<Context?>,private val fragment:FragmentManager,private val onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit) {
  @Composable
  fun RenderItem(index:Int) {
    val barcode = this.items.get(index)
    CreateQrItem(barcode, ScannerUtils.pickCreateModel(this.contextHolder.element!!, ParsedBarcode(barcode)), R.drawable.icon_qr_scanned, { Unit }, OptionsMenuLambda(this.contextHolder, this.fragment, this.onClick, 2))
    // Gradient divider between items, not after the last one
    if (index < this.items.size - 1) {
      // The gradient runs white, divider colour, white across 0 to 300 pixels, so the line fades
      // at both ends, and the 25dp side padding insets it.
      HorizontalDivider(Modifier.fillMaxWidth().height(1.dp).padding(25.dp, 0.dp, 25.dp, 0.dp).background(Brush.horizontalGradient(listOf(colorResource(R.color.white), colorResource(R.color.divider_color), colorResource(R.color.white)), startX = 0f, endX = 300f)))
    }
  }
}
