package coroutines

/** The coroutine launcher under the package MultiCaseFunction names. */
typealias CoroutineLauncher = launcher.CoroutineLauncher
