package X7

import com.google.zxing.Result

/** Minified name of zxing's Result; a = its text. */
typealias n_2 = Result

val Result.a: String?
    get() = text
