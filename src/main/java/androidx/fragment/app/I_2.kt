package androidx.fragment.app

/** Minified FragmentActivity. */
typealias I_2 = FragmentActivity
