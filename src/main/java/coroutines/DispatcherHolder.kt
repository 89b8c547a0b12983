package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app launches its work on (names as its callers read them). */
object DispatcherHolder {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
