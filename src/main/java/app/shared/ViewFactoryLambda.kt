package app.shared

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** AndroidView factory that hands out the given [view], taken off any earlier parent. */
open class ViewFactoryLambda(@JvmField val view: View, @JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
