package app.util

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout

/** captureBitmap called in its static form, captureBitmap(view), as the editor's URI lambdas call it. */
fun captureBitmap(view: ConstraintLayout): Bitmap = view.captureBitmap()
