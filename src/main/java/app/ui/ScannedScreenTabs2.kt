package app.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import app.scan.ScanViewModel
import app.ui3.MenuOption
import app.ui3.ScannedScreens

/**
 * The History screen: the Scanned / Created / Favorite pager of ScannedScreens over the lists the fragment loads
 * (duplicate = generated 0, saved = generated 1, favorites), each grouped by "dd MMM yyyy".
 */
@Composable
fun scannedScreenTabs2(
    viewModel: ScanViewModel,
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
    onOption: (BarcodeCopy, MenuOption, Int, String) -> Unit,
) {
    ScannedScreens.ScannedScreenTabs(viewModel, fragmentManager, activity, onOption)
}
