package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel

/**
 * MainScreenContent's scaffold content: MainScreenLayout (the box around the tab container), kept
 * inside the scaffold's padding so the bottom bar doesn't cover the tab.
 */
class ColumnContent(
    containerId: Int,
    fragmentManager: FragmentManager,
    viewModel: ScanViewModel,
    isAdded: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    private val layout = MainScreenLayout(containerId, fragmentManager, viewModel, isAdded)

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val padding = w0.LocalScaffoldPadding.current
            Box(Modifier.padding(padding)) { layout.invoke(padding, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
