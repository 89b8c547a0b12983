/*
 * Builds a sectioned lazy list. For each map entry, in insertion order, it adds one header item
 * that shows the key as a date label, then one item per barcode in that entry's list.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.FragmentManager
import app.compose.ComposableLambdaInstance
import app.barcode.model.BarcodeCopy
import kotlin.jvm.internal.Ref

class SectionedListLambda(
    private val sections: LinkedHashMap<String, out List<BarcodeCopy>>,
    private val conTextF: Ref.ObjectRef<Context?>,
    private val fragmentManager: FragmentManager,
    private val onClick: (BarcodeCopy, MenuOption,Int,String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        LazyColumn: LazyListScope,
    ): Unit {
        // An entry with an empty list still gets its header, followed by zero items. Each row's
        // renderer gets the whole section list, the shared context reference, fragmentManager and
        // onClick.
        sections.forEach { (key, barcodeList) ->
        // 👉 Section header
        LazyColumn.item(
            content = ComposableLambdaInstance(
                309037684,
                PromoItemLambda(key,
                    2
                ),
                true
            )
        )

        // 👉 Barcodes under that header
        LazyColumn.items(
            barcodeList.size,
            itemContent = ComposableLambdaInstance(
                -283873987,
                BarcodeItemRenderer(
                    barcodeList,
                    conTextF,
                    fragmentManager,
                    onClick
                ),
                true
            )
        )
    }
    }
}
