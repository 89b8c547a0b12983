package androidx.recyclerview.widget

import android.view.View

/** Minified RecyclerView.LayoutManager as the scrollbar helpers take it: [v] child count, [H] a child's layout position. */
abstract class M_2 : RecyclerView.LayoutManager() {
    fun v(): Int = childCount

    companion object {
        @JvmStatic
        fun H(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
    }
}
