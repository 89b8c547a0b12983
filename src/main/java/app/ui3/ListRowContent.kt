/*
 * Supplies the content of one row of a lazy list or grid. The class is itself a four-argument
 * function that takes a scope, an index, a composer and a change mask, and it branches on
 * typeIndex. Kind 0 casts the scope to LazyGridItemScope, reads a CreateQrListModel at the index
 * and draws it with ComposeUiUtils.selectableItem and a SelectCreateItemAction. Any other kind
 * casts the scope to LazyItemScope, reads a SettingsItems entry and passes it to
 * SettingsRows.settingsItemRow with a SettingsItemClick. The primary constructor is private, so
 * typeIndex and the payload type are always set together by one of the two public constructors,
 * and the casts in invoke rely on that pairing.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.resources.Color2
import app.settings.SettingsRows
import app.ui2.ComposeUiUtils
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.SettingsItems

/**
 * typeIndex selects the row kind and decides what payload holds. 0 means CreateQrListModel rows
 * with a y0.V_2<Any?> selection. Any other value means SettingsItems rows with a Context.
 */
class ListRowContent private constructor(
    @JvmField val typeIndex: Int,
    @JvmField val list: List<*>,
    @JvmField val stateList: SnapshotStateList<*>,
    @JvmField val payload: Any
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Passes typeIndex 0, so invoke takes the grid branch and later casts payload back to y0.V_2.
     */
    constructor(list: List<*>, stateList: SnapshotStateList<*>, selection: y0.V_2<*>) : this(0, list, stateList, selection)

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (typeIndex) {
            0 -> {
                val itemScope = scope as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as y0.m_2
                val changed = (changedArg as Number).toInt()
                // When both bits of mask 6 in changed are clear, the scope bit is filled in from
                // composer.f(itemScope): 4 if it returns true, 2 otherwise. In every other case
                // changed is taken unchanged. For example, changed = 0 with f returning true gives
                // dirty = 4.
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as y0.p_2).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The row is skipped only when the masked value equals 146 (0x92, bits 128, 16 and
                // 2) and composer.A() also returns true. With changed = 0x92, both the scope bits
                // (6) and the index bits (0x30) are already set, so dirty stays 0x92, and 0x92 and
                // 0x93 gives 146. With changed = 0, dirty can never contain bit 128, so the row is
                // always drawn.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as y0.p_2).d(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as y0.p_2).A()
                ) {
                    (composer as y0.p_2).O()
                } else {
                    // list[index] throws when the index is out of range, and the cast throws for
                    // any element that is not a CreateQrListModel, null included.
                    val model = list[index] as CreateQrListModel
                    val impl = composer as y0.p_2
                    // Every path through this else block that follows T(-2049844322) ends at
                    // impl.q(false). Any new early exit added here has to keep that call.
                    impl.T(-2049844322)
                    val modifierCompanion = L0.l_2.b
                    // The modifier is nested. a_2.f with 8f is applied to the companion first.
                    // Then foundation.a_2.b adds the unselected_bg_create colour with
                    // p0.e_2.a(24). Finally a_2.f with 18f wraps the result.
                    val cellModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.f(modifierCompanion, 8f),
                            G.d_2.v(impl, Color2.unselected_bg_create), p0.e_2.a(24)
                        ), 18f
                    )
                    val items = this.stateList
                    val selection = this.payload as y0.V_2<*>
                    // The click action captures the shared stateList and selection, plus this
                    // row's model. Every row therefore builds its action from the same two state
                    // objects.
                    val clickableModifier = ca.f_2.j(cellModifier, false, null, SelectCreateItemAction(items, model, selection, 0), 7)
                    val title = model.title
                    val fontSize = G.d_2.I(12)
                    // The text colour follows model.isSelected: color_primary_dark for a selected
                    // row, black otherwise. The same flag is also passed to selectableItem.
                    val color = G.d_2.v(impl, if (model.isSelected) Color2.color_primary_dark else Color2.black)
                    val fontWeight = y1.y_2.i
                    ComposeUiUtils.selectableItem(
                        clickableModifier, title, t1.I_2(color, fontSize, fontWeight, 0L, 0, 0L, 16777208),
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                            0.0f, 5f, 0.0f, 0.0f, 13
                        ), model.icon, model.isSelected, impl, 3072
                    )
                    impl.q(false)
                }
                return Unit
            }
            else -> {
                val listScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as y0.m_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as y0.p_2).f(listScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as y0.p_2).d(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as y0.p_2).A()
                ) {
                    (composer as y0.p_2).O()
                } else {
                    // The cast throws for a null entry or for any entry that is not a
                    // SettingsItems.
                    val items = list[index] as SettingsItems
                    val impl = composer as y0.p_2
                    impl.T(-251813035)
                    val states = this.stateList
                    // Only the second public constructor stores a Context as payload, and it
                    // always pairs that Context with typeIndex 1.
                    val context = this.payload as Context
                    // SettingsItemClick captures the states list, this entry and the context, with
                    // 1 as its last argument. The same context is also handed to settingsItemRow.
                    SettingsRows.settingsItemRow(items, context, SettingsItemClick(states, items, context, 1), impl, 72)
                    impl.q(false)
                }
                return Unit
            }
        }
    }

    /**
     * Builds kind 1. The argument order here is list, context, stateList, which differs from the
     * primary constructor's list, stateList, payload.
     */
    constructor(list: List<*>, context: Context, stateList: SnapshotStateList<*>) : this(1, list, stateList, context)
}
