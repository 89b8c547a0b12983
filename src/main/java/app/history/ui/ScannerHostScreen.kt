package app.history.ui

import androidx.compose.runtime.Composable
import app.ui.settingsScreen

/** The Settings tab's content: the settings screen of the fragment's activity. */
@Composable
fun ScannerHostScreen(fragment: ScannerHostFragment) {
    settingsScreen(fragment.requireActivity())
}
