/*
 * Draws the hint as a material3 Text by running a composable lambda on the Composer held in the
 * argument's composer field, with changed 0.
 */
package M8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The placeholder of textFieldWithHeading: the hint [text]. */
class u_2(@JvmField val text: String, @JvmField val kind: Int) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) {
        val f: @Composable () -> Unit = { Text(text) }
        (f as (Composer, Int) -> Unit).invoke(composer.composer, 0)
    }
}
