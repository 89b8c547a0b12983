/*
 * Serves as one of three Compose callbacks chosen by kind, and each kind reads its own types from
 * subject, extra and parent. Kind 0 positions a block in a ConstraintLayout. Kind 1 saves a
 * settings switch and updates its row. Any other kind fills a LazyColumn with the settings rows
 * and an optional cross-promo item.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import app.ads.AdGate
import app.promo.PromoStore
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.SettingsItems

class SettingsLambda(
    private val kind: Int,
    private val subject: Any?,
    private val extra: Any?,
    private val parent: Any?
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {

            // constrain block: below the title when the product has a name, else below the fallback ref
            0 -> {
                val scope = p1 as ConstrainScope

                // A null product, or one whose product_name is null or empty, anchors the block to
                // parent instead of extra.
                val prod = subject as Product?

                val anchorRef =
                    if (prod != null && !prod.product_name.isNullOrEmpty()) extra as ConstrainedLayoutReference
                    else parent as ConstrainedLayoutReference

                scope.top.linkTo(anchorRef.bottom, 25.dp)
                scope.start.linkTo(scope.parent.start)

                scope.end.linkTo(scope.parent.end)
                // The block is linked to both parent edges with no bias set, so this 55%-wide
                // block is centred horizontally.
                scope.width = Dimension.percent(0.55f)
                Unit
            }

            // toggle a settings switch and persist it
            1 -> {
                val checked = p1 as Boolean
                val list = subject as SnapshotStateList<SettingsItems>
                val item = extra as SettingsItems
                val ctx = parent as Context

                // indexOf matches by equals, so an item that is not in the list is neither saved
                // nor updated.
                val idx = list.indexOf(item)
                if (idx != -1) {
                    val key = item.prefKey
                    // apply writes the preference file asynchronously, while the list row changes
                    // at once.
                    ctx.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(key, checked)
                        .apply()

                    // Replacing the element, rather than changing it in place, is a write the
                    // SnapshotStateList records, so the row recomposes with the new isChecked.
                    list[idx] = list[idx].copy(isChecked = checked)
                }
                Unit
            }

            // LazyColumn builder
            else -> {
                val scope = p1 as LazyListScope

                val list = subject as SnapshotStateList<SettingsItems>
                val ctx = extra as Context

                scope.items(
                    count = list.size,
                    contentType = ListIndexLambda(list, 2),
                    itemContent = ListRowContent(list, ctx, list)
                )

                // cross promo block
                if (!AdGate.isDisabled()) {
                    // The promo item is added only when ads are not disabled, promo items exist
                    // and the first value of the crossPromoEnable preset is the string true. It is
                    // placed after all the settings rows.
                    if (PromoStore.items.isNotEmpty()) {
                        val enabledKey = PresetIds.crossPromoEnable
                        val enabled = PresetIds.getAdBooleanValue(ctx, enabledKey)[0] == "true"
                        if (enabled) {
                            scope.item(content = PromoItemLambda(parent as FragmentActivity, 3))
                        }
                    }
                }
                Unit
            }
        }
    }
}
