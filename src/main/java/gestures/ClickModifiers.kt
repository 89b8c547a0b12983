/*
 * Passes a modifier, enabled flag, label, click handler and mask straight through to ca.f_2.j and
 * returns its modifier.
 */
package gestures

import androidx.compose.ui.Modifier

/** Modifier.clickable$default, as [ca.f_2.j]. */
object ClickModifiers {
    @JvmStatic
    fun onClick(modifier: Modifier, enabled: Boolean, label: String?, onClick: Any, mask: Int): Modifier =
        ca.f_2.j(modifier, enabled, label, onClick, mask)
}
