/*
 * On t(), applies the activity theme through z with a new TypedValue, then installs listener d on
 * the decor view.
 */
package k2

import android.util.TypedValue
import android.view.ViewGroup
import i.f_2

class c_2(activity: f_2) : W3.c_2(activity, 23) {
    @JvmField
    val d: b_2 = b_2(this, activity)

    override fun t() {
        val activity = c as f_2

        z(activity.theme, TypedValue())

        (activity.window.decorView as ViewGroup)
            .setOnHierarchyChangeListener(d)
    }
}
