package t9

/** Minified landscapist GlideImageState.Failure. */
typealias e_2 = com.skydoves.landscapist.glide.GlideImageState.Failure
