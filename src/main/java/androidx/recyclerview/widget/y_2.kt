package androidx.recyclerview.widget

/** Minified OrientationHelper. */
typealias y_2 = OrientationHelper
