package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel

/** MainScreenContent's scaffold content: MainScreenLayout (the box around the tab container) with the scaffold's padding. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ColumnContent(
    containerId: Int,
    fragmentManager: FragmentManager,
    viewModel: ScanViewModel,
    isAdded: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    private val layout = MainScreenLayout(containerId, fragmentManager, viewModel, isAdded)

    override fun invoke(composer: Composer, changed: Int) = layout.invoke(composer.consume(w0.LocalScaffoldPadding), composer, 0)
}
