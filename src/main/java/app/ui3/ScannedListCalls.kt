package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel

// The History lists of ScannedScreens in lowered form (composer last), as QrScreenWrapperLambda
// replays them, and the pager, as DelegatingComposable does; their onClick takes (barcode, option,
// index), and the fragment name that the lists add is dropped.

private fun run(composer: Any, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)

/** ScannedScreens.ScannedBarcodesList. */
fun loadCodes(viewModel: ScanViewModel, fragmentManager: FragmentManager, onClick: (Any?, Any?, Any?) -> Unit, composer: Any, changed: Int) =
    run(composer) { ScannedScreens.ScannedBarcodesList(viewModel, fragmentManager) { b, o, i, _ -> onClick(b, o, i) } }

/** ScannedScreens.CreatedBarcodesList. */
fun createRangeAt(viewModel: ScanViewModel, fragmentManager: FragmentManager, onClick: (Any?, Any?, Any?) -> Unit, composer: Any, changed: Int) =
    run(composer) { ScannedScreens.CreatedBarcodesList(viewModel, fragmentManager) { b, o, i, _ -> onClick(b, o, i) } }

/** ScannedScreens.FavoriteBarcodesList. */
fun saveScannedBarcode(viewModel: ScanViewModel, fragmentManager: FragmentManager, onClick: (Any?, Any?, Any?) -> Unit, composer: Any, changed: Int) =
    run(composer) { ScannedScreens.FavoriteBarcodesList(viewModel, fragmentManager) { b, o, i, _ -> onClick(b, o, i) } }

/** ScannedScreens.ScannedScreenTabs in lowered form, its onClick taking (barcode, option, index). */
fun ScannedScreens.ScannedScreenTabs(
    viewModel: ScanViewModel, fragment: FragmentManager, activity: FragmentActivity, onClick: (Any?, Any?, Any?) -> Any?, composer: Any, changed: Int,
) = run(composer) { ScannedScreenTabs(viewModel, fragment, activity) { b, o, i, _ -> onClick(b, o, i) } }
