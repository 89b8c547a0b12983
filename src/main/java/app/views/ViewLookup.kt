package app.views

import android.view.View
import android.view.ViewGroup

/** View-binding lookup: finds the view with id among root's descendants (not root itself). */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, root: View): View? {
        if (root !is ViewGroup) return null
        for (index in 0 until root.childCount) {
            val found = root.getChildAt(index).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = findChildView(id, root)

    @JvmStatic
    fun n(id: Int, root: View): View? = findChildView(id, root)
}
