package o1

import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi
import androidx.core.view.autofill.AutofillIdCompat

/** Minified ViewCompat API 26 helper: [a] is View.getAutofillId. */
@RequiresApi(Build.VERSION_CODES.O)
object f_2 {
    @JvmStatic
    fun a(view: View): AutofillId? = view.autofillId
}

/** AutofillIdCompat of a platform id, as the minified constructor call passes it. */
@RequiresApi(Build.VERSION_CODES.O)
fun a_2(id: AutofillId?): AutofillIdCompat? = id?.let { AutofillIdCompat.toAutofillIdCompat(it) }
