/*
 * Play services failure listener that drops every exception it receives.
 */
package app.ui3

import com.google.android.gms.tasks.OnFailureListener

object IgnoreFailureListener : OnFailureListener {
    override fun onFailure(i: Exception) {}
}
