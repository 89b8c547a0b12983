package app.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Runs [onClick] (a scanner option's action) when the option is clicked. */
fun Modifier.clickableOption(onClick: () -> Any?): Modifier = clickable { onClick() }
