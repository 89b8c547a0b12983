// SHARED (owner H1): partial
package logging

import android.os.Bundle
import android.util.Log

/** Ad logging and the extras bundle of a collapsible banner request. */
object AdLogger {
    @JvmStatic
    fun createBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    @JvmStatic
    fun buildBundle(key: String, value: String?): Bundle = createBundle(key, value)

    @JvmStatic
    fun log(message: String, detail: String?, tag: String) {
        Log.d(tag, message + detail)
    }

    @JvmStatic
    fun logWithTag(message: String, detail: String?, tag: String) = log(message, detail, tag)
}
