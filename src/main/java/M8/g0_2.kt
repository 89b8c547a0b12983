package M8

/** Minified app.lambdas2.GalleryAction, as showImageFromUri takes its two actions. */
typealias g0_2 = app.lambdas2.GalleryAction
