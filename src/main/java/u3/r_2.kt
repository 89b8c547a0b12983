package u3

/** Minified async-image state: the [model] to show, the [equality] it is keyed by and the [loader] that fetches it. */
class r_2(@JvmField val model: Any?, @JvmField val equality: (Any?, Any?) -> Boolean, @JvmField val loader: com.bumptech.glide.RequestManager)
