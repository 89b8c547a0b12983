package app.ui3

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

/** AndroidView factory that hands out the view held in [ref] when the factory runs. */
class RefViewFactory(@JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = ref.element as View
}
