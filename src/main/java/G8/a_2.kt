package G8

/** Minified R.color of the app. */
typealias a_2 = app.resources.Color2
