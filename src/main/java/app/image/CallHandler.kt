/*
 * Acts as an OkHttp Callback and as a one-argument function, with the value of kind deciding what
 * payload, extra and param hold. As a Callback it resumes the CancellableContinuation in extra
 * with the response or the IOException. As a function it cancels a Call (kind 0), adds rows to a
 * lazy grid (kind 1), or constrains a layout element (any other kind).
 */
package app.image

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui3.ListItemGetter
import app.ui3.ListRowContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class CallHandler(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : Callback, (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(param: Any?): Any? {
        // A value of the wrong type for the chosen kind throws ClassCastException at its cast,
        // except in kind 0, where every Throwable is caught.
        when (kind) {
            0 -> {
                // Cancels the call when the waiting coroutine is cancelled.
                try {
                    val call = payload as Call
                    call.cancel()
                } catch (_: Throwable) {
                }
            }
            // payload must also be a SnapshotStateList, because the row lambda casts it to one.
            1 -> {
                val list = param as LazyGridScope

                val items = payload as List<*>
                val count = items.size
                val contentType = ListItemGetter(items, 0)

                val state = extra as MutableState<*>
                // One grid item per list element, so three elements give indices 0 to 2, each
                // built from the same list and state.
                list.items(count, contentType = contentType) { index ->
                    ListRowContent(items, items as SnapshotStateList<*>, state as y0.V_2<*>)(this, index, y0.p_2.of(currentComposer), 0)
                }
            }
            else -> {
                // Start, top and bottom are pinned to the parent, so only the end anchor varies.
                val scope = param as ConstrainScope
                val parent = scope.parent
                val start = scope.start
                val parentStart = parent.start
                start.linkTo(parentStart)
                val top = scope.top
                val parentTop = parent.top
                top.linkTo(parentTop)
                val bottom = scope.bottom
                val parentBottom = parent.bottom
                bottom.linkTo(parentBottom)

                // When true, the end reaches the parent's end; when false, it stops at the start
                // of the reference in extra, leaving room for that element.
                val side = (payload as Ref.BooleanRef).element
                val prevEnd = if (side) {
                    parent.end
                } else {
                    val r = extra as ConstrainedLayoutReference
                    r.start
                }
                val anchor = prevEnd
                scope.end.linkTo(anchor)
                // fillToConstraints stretches the width to span between the start and end anchors.
                scope.width = Dimension.fillToConstraints
            }
        }
        // Always Unit, so callers use this only for its side effects.
        return Unit
    }

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call also reports failure here, and returning skips resuming the coroutine
        // with that IOException.
        if (call.isCanceled()) return
        val result = Result.failure<Response>(e)
        val value = result
        val continuation = extra as CancellableContinuation<Response>
        continuation.resumeWith(value)
    }

    /**
     * OkHttp calls this for any received reply, so non-2xx statuses also resume as success.
     */
    override fun onResponse(call: Call, response: Response) {
        val value = Result.success(response)
        val continuation = extra as CancellableContinuation<Response>
        continuation.resumeWith(value)
    }
}
