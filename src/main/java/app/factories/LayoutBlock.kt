package app.factories

import android.content.Context
import android.view.View

/** AndroidView factory of a view made beforehand: kind 7 hands the home screen its native ad container. */
class LayoutBlock(private val view: View, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}
