package app.ui3

import android.content.Context
import android.view.View

/** The view QrTypeSelectLambda's view-factory branch hands back from its shared reference; no file gives it members. */
class QrContentView(context: Context) : View(context)
