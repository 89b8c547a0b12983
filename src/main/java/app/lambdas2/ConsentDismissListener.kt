/*
 * Forwards a consent form dismissal to the stored callback: every caseIndex casts it to
 * MultiActionFunction and invokes it only when dismissal reports no error.
 */
package app.lambdas2

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissListener(
    @JvmField val callback: kotlin.jvm.internal.FunctionReferenceImpl,
    @JvmField val caseIndex: Int,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if the callback is not a MultiActionFunction.
                val function = callback as MultiActionFunction
                // A non-null error skips the callback, and nothing reports it.
                if (error == null) {
                    function.invoke()
                }
            }

            else -> {
                val function = callback as MultiActionFunction
                if (error == null) {
                    function.invoke()
                }
            }
        }
    }
}
