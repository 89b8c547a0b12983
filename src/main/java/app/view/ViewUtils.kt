package app.view

import android.view.View

/** Finds a bound view in an inflated layout. */
object ViewUtils {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = rootView.findViewById(id)
}
