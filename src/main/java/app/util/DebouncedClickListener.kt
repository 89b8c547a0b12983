/*
 * Wraps a click action so clicks within 700 ms of the last accepted one are ignored, timed by
 * elapsedRealtime.
 */
package app.util

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) return
        lastClickTime = SystemClock.elapsedRealtime()
        action()
    }
}
