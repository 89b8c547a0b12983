/*
 * Watches children added to a view group. When the child is a SplashScreenView, it computes system
 * window insets from the child's root view against a Rect spanning the full Int range. It then
 * clears the hierarchy listener on the decor view of activity c, which is where c_2 installs it.
 * Removals are ignored.
 */
package k2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import i.f_2

class b_2(
    @JvmField val b: c_2,
    @JvmField val c: f_2
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(
        parent: View?,
        child: View?
    ) {
        // Other children are ignored, and the listener stays set until a SplashScreenView arrives.
        if (child is SplashScreenView) {
            val insets = WindowInsets.Builder().build()
            val bounds = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (insets === child.rootView.computeSystemWindowInsets(insets, bounds)) {
                bounds.isEmpty
            }

            (c.window.decorView as ViewGroup)
                .setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(
        parent: View?,
        child: View?
    ) {
        // Do nothing
    }
}
