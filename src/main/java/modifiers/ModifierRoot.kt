package modifiers

import androidx.compose.ui.Modifier

/** The Modifier companion: the empty modifier every chain starts from. */
object ModifierRoot {
    @JvmField
    val empty: Modifier = Modifier
}
