/*
 * Hosts a Compose screen in a fragment. onCreateView returns a ComposeView whose content invokes
 * ComposeScreenLambda, built with this fragment and 6, and onResume asks that view to redraw.
 */
package app.history.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.lambdas2.ComposeScreenLambda

class ComposeHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { ComposeScreenLambda(this@ComposeHostFragment, 6)() }
        }
    }

    override fun onResume() {
        super.onResume()
        // view is null before onCreateView or after the view is destroyed, and the ?. call then
        // skips the redraw.
        view?.invalidate()
    }
}
