package E3

import android.content.Context

/** Minified image request builder: [c] the data (url), [g] the size, [m] the placeholder drawable; a() builds. */
class h_2(@JvmField val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var g: Any? = null
    @JvmField var m: Int = 0

    fun a(): h_2 = this
}
