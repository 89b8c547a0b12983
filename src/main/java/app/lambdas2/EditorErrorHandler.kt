/*
 * Completion handler for editor save jobs. It ignores the throwable and posts an
 * InterstitialRunnable with the shared Uri ref to the UI thread, using variant 0 for mode 0 and 1
 * otherwise.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.EditorActivity
import kotlin.jvm.internal.Ref

class EditorErrorHandler(
    private val activity: EditorActivity,
    private val resultRef: Ref.ObjectRef<android.net.Uri?>,
    private val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (mode) {
            0 -> activity.runOnUiThread(
                InterstitialRunnable(activity, resultRef, 0)
            )
            else -> activity.runOnUiThread(
                InterstitialRunnable(activity, resultRef, 1)
            )
        }
    }
}
