package app.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

@Composable
fun settingsScreen(activity: FragmentActivity) {
}
