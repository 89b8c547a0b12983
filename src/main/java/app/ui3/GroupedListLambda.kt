/*
 * Adds grouped rows to a lazy list when invoked with a LazyListScope. It walks groups in the map's
 * insertion order, and each group yields one header item and then one item slot per element of its
 * list. GroupItemsLambda draws the rows and receives the group's list along with the shared items,
 * selectedType, fragmentManager and onClick.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import kotlin.jvm.internal.Ref

class GroupedListLambda(
    val groups: LinkedHashMap<String, out List<Any?>>,
    val items: List<Any?>,
    val selectedType: Ref.ObjectRef<Context?>,
    val fragmentManager: FragmentManager,
    val onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
    val mode: Int
) : (LazyListScope) -> Unit {

    // One header item per group, followed by the group's entries.
    override fun invoke(lazyColumn: LazyListScope) {
        // Mode 0 passes 1 as the last argument to both lambdas, and every other mode passes 0;
        // nothing else differs between the branches.
        when (mode) {
            0 -> {
                for ((key, value) in groups) {
                    lazyColumn.item(content = GroupHeaderLambda(key, 1))
                    val size = value.size
                    lazyColumn.items(
                        size,
                        itemContent = GroupItemsLambda(value, items, selectedType, fragmentManager, onClick, 1)
                    )
                }
            }

            else -> {
                for ((key, value) in groups) {
                    lazyColumn.item(content = GroupHeaderLambda(key, 0))
                    val size = value.size
                    lazyColumn.items(
                        size,
                        itemContent = GroupItemsLambda(value, items, selectedType, fragmentManager, onClick, 0)
                    )
                }
            }
        }
    }
}
