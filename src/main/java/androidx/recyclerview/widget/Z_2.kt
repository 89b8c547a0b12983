package androidx.recyclerview.widget

/** Minified RecyclerView.State. */
typealias Z_2 = RecyclerView.State
