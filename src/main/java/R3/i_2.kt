package R3

import android.util.Log

/** Minified outlined log call: p(prefix, value, tag) logs prefix + value under tag. */
object i_2 {
    @JvmStatic
    fun p(prefix: String, value: String?, tag: String) {
        Log.d(tag, prefix + value)
    }
}
