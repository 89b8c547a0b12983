package u3

/** Minified AsyncImagePainter companion: [i] = the default transform (no placeholder, error or fallback). */
object b_2 {
    @JvmField val i = H0.c_2(null, null, null, 14)
}
