/*
 * Renders one pager page. Pages 0, 1 and 2 show the favorite, scanned and created barcode lists
 * for the view model, each with a click handler that wraps pageContent together with the page
 * index. Any other page, or a null view model, renders nothing.
 */
package app.ui3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import app.ui3.ScannedScreens.CreatedBarcodesList
import app.ui3.ScannedScreens.FavoriteBarcodesList
import app.ui3.ScannedScreens.ScannedBarcodesList
import app.scan.ScanViewModel

class PagerContentRenderer(
    private val viewModel: ScanViewModel?,
    private val fragmentManager: FragmentManager,
    private val pageContent: (BarcodeCopy, BarcodeOption, Int, String) -> Unit
) {
    @Composable

     operator fun invoke(pagerScope: PagerScope, page: Int) {
        when (page) {
            0 -> {
                viewModel?.let { model ->
                    FavoriteBarcodesList(
                        qrScannedViewModel = model,
                        fragmentManager = fragmentManager,
                        onClick = remember(pageContent) {
                            // Each forwarder carries its own page's index: 0 here, and 1 and 2 in
                            // the branches below.
                            BarcodeOptionForwarder(pageContent, 0)
                        }
                    )
                }
            }
            1 -> {
                viewModel?.let { model ->
                    ScannedBarcodesList(
                        qrScannedViewModel = model,
                        fragmentManager = fragmentManager,
                        onClick = remember(pageContent) {
                            BarcodeOptionForwarder(pageContent, 1)
                        }
                    )
                }
            }
            2 -> {
                viewModel?.let { model ->
                    CreatedBarcodesList(
                        qrScannedViewModel = model,
                        fragmentManager = fragmentManager,
                        onClick = remember(pageContent) {
                            BarcodeOptionForwarder(pageContent, 2)
                        }
                    )
                }
            }
        }
    }
}
