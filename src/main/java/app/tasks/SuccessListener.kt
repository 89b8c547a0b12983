package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/** A Task success listener handing the result to [handler] ([kind] names the caller: 20, the gallery scan). */
class SuccessListener(private val handler: (Any) -> Unit, private val kind: Int) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any) {
        handler(result)
    }
}
