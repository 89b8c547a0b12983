package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentActivity
import ads.layout.QrCategories

/**
 * Body of the create screen's panel (a nested ConstraintLayout): "QR categories" over the grid of kinds
 * (ads.layout.QrCategories, as the Create tab draws it); a tapped kind, held by [selection], opens GenerateQrActivity.
 */
class CreateQrPanelContent(
    @JvmField val contentTracker: MutableState<Any?>,
    @JvmField val scope: K1.h_2,
    @JvmField val onHelpersChanged: () -> Any?,
    @JvmField val items: SnapshotStateList<Any?>,
    @JvmField val selection: y0.V_2<Any?>,
    @JvmField val activity: FragmentActivity,
    @JvmField val context: Context,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            contentTracker.value = Unit
            Column { QrCategories(items, selection, context) }
        }
        (body as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer!!), 0)
        return Unit
    }
}
