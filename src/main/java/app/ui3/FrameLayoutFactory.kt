/*
 * Creates a FrameLayout for the given Context and uses selectedIndex as its view id. It then posts
 * a FrameLayoutPost to the view, carrying the same index, fragment manager, view model and isAdded
 * state. View.post runs that work on the view's message queue rather than during construction.
 */
package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel

class FrameLayoutFactory(private val selectedIndex: Int, private val fragmentManager: FragmentManager, private val uiProperties: ScanViewModel, private val isAdded: MutableState<Boolean>) : Function1<Context, FrameLayout> {
    override fun invoke(context: Context): FrameLayout {
        return FrameLayout(context).also { layout ->
            layout.id = selectedIndex
            layout.post(FrameLayoutPost(selectedIndex, fragmentManager, uiProperties, isAdded))
        }
    }
}
