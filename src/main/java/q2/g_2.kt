package q2

import android.view.ActionMode
import android.widget.TextView

/** Minified TextViewCompat's action-mode callback wrapper: hands every call to the wrapped callback [a] of [b]. */
class g_2(@JvmField val a: ActionMode.Callback, @JvmField val b: TextView) : ActionMode.Callback by a
