/*
 * Draws the Settings tab's two kinds of row. settingsItemRow takes an untyped composer, passes it
 * through y0.d_2.real and runs a composable lambda with it, so lowered code that holds its own
 * composer can call it. textRow is an ordinary composable. Both rows fill the width with 15 dp
 * side padding, a 24 dp icon tinted color_primary_dark and a 15 sp black title.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.Color2
import com.zenlatia.qrreader.models.SettingsItems

/** The rows of the Settings tab. */
object SettingsRows {
    /** A switch row: icon, title, subtitle and a switch that hands its new state to onCheckedChange. */
    @JvmStatic
    fun settingsItemRow(item: SettingsItems, context: Context, onCheckedChange: (Boolean) -> Unit, composer: Any, changed: Int) {
        // The lambda's body runs only when it is invoked with the composer further down.
        val row: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(item.drawableId), null, Modifier.size(24.dp), tint = colorResource(Color2.color_primary_dark))
                // With weight(1f) the text column takes all the width the icon and switch leave,
                // which pushes the switch to the row's end.
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(item.title, color = colorResource(Color2.black), fontSize = 15.sp)
                    Text(item.subtitle, color = colorResource(Color2.hint_color), fontSize = 12.sp)
                }
                // The switch shows item.isChecked as given, and a toggle only calls
                // onCheckedChange. The caller must update the item and recompose before the switch
                // moves.
                Switch(item.isChecked, onCheckedChange)
            }
        }
        // The cast relies on a composable lambda taking the composer and a changed mask as
        // trailing parameters. Here the mask passed is 0.
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }

    /** A row of an icon and a title that runs onClick when touched. */
    @Composable
    fun textRow(title: String, icon: Int, onClick: () -> Unit) {
        // clickable comes before padding, so a touch anywhere in the padded row counts. These rows
        // use 14 dp vertical padding, while switch rows use 8 dp.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 15.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null, Modifier.size(24.dp), tint = colorResource(Color2.color_primary_dark))
            // These rows have no subtitle and no switch.
            Text(title, Modifier.padding(horizontal = 12.dp), color = colorResource(Color2.black), fontSize = 15.sp)
        }
    }
}
