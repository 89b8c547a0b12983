package androidx.fragment.app

/** Minified androidx.fragment.app.FragmentManager. */
typealias c0_2 = FragmentManager
