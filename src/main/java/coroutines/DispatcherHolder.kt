package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the name MultiCaseFunction reads. */
object DispatcherHolder {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
