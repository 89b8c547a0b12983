package logging

import android.os.Bundle
import android.util.Log

/** Log lines and one-entry extras bundles of the ad and billing code. */
object AdLogger {
    @JvmStatic
    fun log(prefix: String, value: String?, tag: String) {
        Log.d(tag, prefix + value)
    }

    @JvmStatic
    fun logWithTag(prefix: String, value: String?, tag: String) = log(prefix, value, tag)

    @JvmStatic
    fun createBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    @JvmStatic
    fun buildBundle(key: String, value: String?): Bundle = createBundle(key, value)
}
