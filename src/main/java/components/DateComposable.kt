/*
 * Draws one selectable row as a full-width, clickable, padded constraint layout whose content
 * comes from RadioRowContent, and runs it inside the caller's composer.
 */
package components

import ads.layout.RadioRowContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.constraintHost
import app.functions.MultiActionThunk
import language.LabelPair

/** One language row: flag, name, country and a radio mark; a click runs onClick. */
object DateComposable {
    @JvmStatic
    fun show(item: LabelPair, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val onRowClick = MultiActionThunk(onClick, 12)
        val row: @Composable () -> Unit = {
            constraintHost(
                Modifier.fillMaxWidth().clickable { onRowClick() }.padding(horizontal = 16.dp, vertical = 10.dp)
            ) { tracker, scope, onHelpersChanged ->
                RadioRowContent(tracker, scope, onHelpersChanged, item, selected)()
            }
        }
        // The lambda is cast to its compiled form taking a Composer and a change mask, so it runs
        // in the caller's composition instead of starting a new one.
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
