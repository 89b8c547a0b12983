package G8

/** Minified R.drawable of the app. */
typealias c_2 = app.resources.Drawable2
