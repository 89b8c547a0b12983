/*
 * Draws a text that opens a three-item dropdown. The expanded flag is remembered state inside a
 * composable lambda run on the composer from y0.d_2.real. Clicking the text sets it true, while
 * dismissing or picking sets it false. A pick also hands the option string to onSelect.
 */
package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The Wi-Fi encryption picker: shows [current]; a tap opens the menu of None, WEP and WPA/WPA2, and a pick goes to onSelect. */
object DropdownMenus {
    /**
     * The strings sent to onSelect are exactly these three; current is only displayed, so it need
     * not match one of them.
     */
    private val OPTIONS = listOf("None", "WEP", "WPA/WPA2")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dropdown(modifier: Modifier, current: String, onSelect: Any, composer: Any, changed: Int) {
        // onSelect must be a one-argument function, and its result is ignored.
        val select = onSelect as (Any?) -> Any?
        val f: @Composable () -> Unit = {
            val expanded = remember { mutableStateOf(false) }
            Box(modifier) {
                Text(current, Modifier.clickable { expanded.value = true }.padding(8.dp))
                DropdownMenu(expanded.value, { expanded.value = false }) {
                    OPTIONS.forEach { option ->
                        DropdownMenuItem({ Text(option) }, {
                            // The menu closes before select runs, so it stays closed even if
                            // select throws.
                            expanded.value = false
                            select(option)
                        })
                    }
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
