package G3

/** Minified image size of [px] pixels. */
class a_2(@JvmField val px: Int)
