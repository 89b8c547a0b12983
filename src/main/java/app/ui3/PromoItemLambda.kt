/*
 * Composable item content for lazy lists that renders either a date header label from a String or
 * a settings section of promotional apps. Before drawing, it lets Compose skip the body when the
 * changed flags and the composer show nothing to recompose.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity
import app.promo.PromoStore
import app.promo.PromoItemClickLambda
import app.qrgen.util.QrComposeEncoder
import app.resources.StringKeys

/**
 * caseId decides both what is rendered and the cast applied to fragmentManager: cases 0 to 2 need
 * a String, any other case needs FragmentActivity. A mismatch throws ClassCastException.
 */
class PromoItemLambda(
    private val fragmentManager: Any,
    private val caseId: Int,

) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        LazyItemScope: LazyItemScope,
        composer: Composer,
        i: Int,
    ) {
        // Nothing changed since the last composition
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Cases 0, 1 and 2 all render the same date label, using the String passed in as
        // fragmentManager.
        when (caseId) {
            0 -> {
                QrComposeEncoder.DateLabel(fragmentManager as String, composer, 0)
            }

            1 -> {
                QrComposeEncoder.DateLabel(fragmentManager as String, composer, 0)
            }

            2 -> {
                QrComposeEncoder.DateLabel(fragmentManager as String, composer, 0)
            }
            else ->
            {
                // Picks the first promo whose panelName is "Settingpanel". If none exists, or it
                // has no panel items, the section gets an empty list.
                val promo =
                    PromoStore.promos.firstOrNull { it.panelName == "Settingpanel" }
                val items = promo?.panelItems?.items.orEmpty()

                // Item clicks go to a PromoItemClickLambda built with the activity and case 4, so
                // fragmentManager must be a FragmentActivity on this path.
                settingsSection(
                    title = QrComposeEncoder.getStringResource(composer, StringKeys.try_amazing_apps),
                    items = items,
                    onClick = PromoItemClickLambda(
                        fragmentManager as FragmentActivity,
                        4
                    ),
                    composer,
                    64
                )

            }
        }
    }
}
