package app.coroutines

/** kotlinx.coroutines' launch under the name TaskRouter imports it by. */
typealias CoroutineLauncher = launcher.CoroutineLauncher
