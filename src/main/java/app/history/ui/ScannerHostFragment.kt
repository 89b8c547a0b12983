/*
 * Shows ScannerHostScreen in a ComposeView and asks the root view to redraw each time the fragment
 * resumes.
 */
package app.history.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScannerHostFragment() : OptionsBuilder() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            id = android.R.id.content
            setContent {
                ScannerHostScreen(this@ScannerHostFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        asd()
    }

    /**
     * view is null before onCreateView and after the view is destroyed; then nothing is redrawn.
     */
    private fun asd() {
        view?.invalidate()
    }
}
