package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app launches its background work on. */
object DispatcherHolder {
    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
