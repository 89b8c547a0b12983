/*
 * Builds the composable lambdas that a grouped list uses for its date headers and for the rows
 * under each header. Both builders wrap a content object in a ComposableLambdaInstance with a
 * fixed key, so each call site keeps the same group identity across recompositions.
 * GroupItemRenderer draws one row at a time, by index. It reads a BarcodeCopy from items, a
 * context from the shared holder and an icon that cycles through icons. Between rows it adds a
 * gradient divider.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import app.compose.ComposableLambdaInstance
import app.qrcode.export.ScannerUtils
import app.qrgen.util.CreateQrItem
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlin.jvm.internal.Ref

/** GroupedListLambda's date header: the DateLabel that PromoItemLambda draws for [mode] 0 and 1. */
fun GroupHeaderLambda(key: String, mode: Int): ComposableLambda =
    ComposableLambdaInstance(309037684, PromoItemLambda(key, mode), true)

/**
 * GroupedListLambda's rows of one date group, drawn as BarcodeItemRenderer draws them: row i takes icon
 * i of [icons] in turn, and its menu opens the options sheet of OptionsMenuLambda case [caseId].
 */
fun GroupItemsLambda(
    items: List<Any?>,
    icons: List<Any?>,
    contextHolder: Ref.ObjectRef<Context?>,
    fragmentManager: FragmentManager,
    onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
    caseId: Int,
): ComposableLambda = ComposableLambdaInstance(-283873987, GroupItemRenderer(items, icons, contextHolder, fragmentManager, onClick, caseId), true)

/**
 * Holds the group's rows and shared handlers, so that each index can be drawn on its own from the
 * lazy items call.
 */
class GroupItemRenderer(
    private val items: List<Any?>,
    private val icons: List<Any?>,
    private val contextHolder: Ref.ObjectRef<Context?>,
    private val fragmentManager: FragmentManager,
    private val onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
    private val caseId: Int,
) {
    @Composable
    fun RenderItem(index: Int) {
        // Every element of items must be a BarcodeCopy, or the cast throws.
        val barcode = items[index] as BarcodeCopy
        // contextHolder.element must be set before any row draws, or the !! throws. Icons cycle by
        // index modulo their count: with 3 icons, row 4 gets icon 1. An empty icons list makes the
        // modulo throw.
        CreateQrItem(barcode, ScannerUtils.pickCreateModel(contextHolder.element!!, ParsedBarcode(barcode)), icons[index % icons.size] as Int, { Unit }, OptionsMenuLambda(contextHolder, fragmentManager, onClick, caseId))
        // Draws dividers only between rows: with 3 items, rows 0 and 1 get one and the last row
        // gets none.
        if (index < items.size - 1) {
            // Padding comes before background, so the white, divider and white gradient is drawn
            // inside the 25dp side insets, from x 0 to 300 px.
            HorizontalDivider(Modifier.fillMaxWidth().height(1.dp).padding(25.dp, 0.dp, 25.dp, 0.dp).background(Brush.horizontalGradient(listOf(colorResource(R.color.white), colorResource(R.color.divider_color), colorResource(R.color.white)), startX = 0f, endX = 300f)))
        }
    }
}
