package app.lambdas2

import android.net.Uri
import com.zenlatia.qrreader.activities.EditorActivity
import kotlin.jvm.internal.Ref

/** Save after the permission check of action 11: the same drawing and caching as action 0. */
class EditorStorageWithPromptCoroutine(private val resultRef: Ref.ObjectRef<Uri?>, private val activity: EditorActivity) {
    fun invoke() = EditorStorageCoroutine(resultRef, activity).invoke()
}
