package app.view

import android.view.View
import android.view.ViewGroup

/** ViewBindings.findChildViewById: the first child (any depth) of [rootView] with [id]. */
object ViewUtils {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
