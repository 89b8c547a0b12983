package app.coroutines

/** The app-wide coroutine scope under the name TaskRouter imports it by. */
typealias AppScope = launcher.AppScope
