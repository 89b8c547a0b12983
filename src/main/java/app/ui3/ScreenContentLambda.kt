/*
 * Re-invokes GenerateQrForm, BatchListContent or CreateQrItemRow, chosen by kind, with arguments
 * stored as untyped fields that each branch casts back. Each branch passes keyId with bit 0 set as
 * its changed flags.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import y0.d_2.X as updateChangedFlags
import androidx.compose.ui.Modifier

import app.batch.BatchListContent
import app.create.QrCreateCategory
import app.handlers.BatchItemHandler
import app.model.TextCode
import app.screens.CreateQrItemRow
import app.screens.GenerateQrForm
import app.viewmodel.BatchUiState
import app.viewmodel.BatchViewModel

import com.zenlatia.qrreader.models.CreateQrListModel

/** Restart lambda that re-invokes one of three screen composables with its captured arguments. */
class ScreenContentLambda : (Composer, Int) -> Unit {
    @JvmField val kind: Int
    @JvmField val item: Any?
    @JvmField val extra: Any?
    @JvmField val source: Any?
    @JvmField val side: Any?
    @JvmField val action: Function<*>?
    @JvmField val keyId: Int

    /**
     * This constructor always produces kind 2. Here source holds an index Int, side holds a
     * one-argument function, and action holds a three-argument function, which is what the else
     * branch expects.
     */
    constructor(
        item: QrCreateCategory?,
        extra: CreateQrListModel?,
        source: Int?,
        side: Function1<*, *>?,
        action: Function3<*, *, *, *>?,
        keyId: Int,
    ) {
        kind = 2
        this.item = item
        this.extra = extra
        this.source = source
        this.side = side
        this.action = action
        this.keyId = keyId
    }

    /**
     * The caller chooses kind here. Note that the side and source parameters are assigned to the
     * fields of the same names, so the branch casts below decide what each slot must hold.
     */
    constructor(
        item: Any?,
        extra: Any?,
        side: Any?,
        source: Function1<*, *>?,
        action: Function1<*, *>?,
        keyId: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.item = item
        this.extra = extra
        this.side = side
        this.source = source
        this.action = action
        this.keyId = keyId
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 casts without null checks, so item, extra, side, source and action must
                // all be non-null and of these types.
                val modifier = item as Modifier
                val textCode = extra as TextCode
                val onClick = side as Function1<*, *>
                val generateQr = source as Function1<*, *>
                val enableGenerateButton = action as Function1<*, *>
                GenerateQrForm(modifier, textCode, onClick, generateQr, enableGenerateButton, composer, updateChangedFlags(keyId or 1))
            }
            1 -> {
                // Kind 1 requires side to be a non-null SnapshotStateList. The remaining casts
                // accept null.
                val batchList = side as SnapshotStateList<*>
                val state = source as Da.o_2?
                val handler = action as BatchItemHandler?
                val changed = updateChangedFlags(keyId or 1)
                BatchListContent(item as BatchViewModel?, extra as BatchUiState?, batchList, state, handler, composer, changed)
            }
            else -> {
                // The else branch accepts null in every slot and also covers any kind other than 0
                // or 1.
                val onSelect = side as Function1<*, *>?
                val content = action as Function3<*, *, *, *>?
                val changed = updateChangedFlags(keyId or 1)
                val model = extra as CreateQrListModel?
                val index = source as Int?
                CreateQrItemRow(item as QrCreateCategory?, model, index, onSelect, content, composer, changed)
            }
        }
    }
}
