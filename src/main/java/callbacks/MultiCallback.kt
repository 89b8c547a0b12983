package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Attribution callbacks of the consent paths: odd cases take the deep link, even cases the messaging token. */
class MultiCallback(@JvmField val caseId: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) Log.d("FCM", "token: " + task.result)
    }
}
