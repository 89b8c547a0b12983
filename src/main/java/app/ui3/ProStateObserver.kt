/*
 * Keeps a Compose state in step with AppClass.isInitialized by copying that flag on each ON_RESUME
 * event. Other lifecycle events leave the state unchanged, so it holds the value from the last
 * resume.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenlatia.qrreader.utils.AppClass

/** Refreshes the pro-purchase state whenever the owner resumes. */
class ProStateObserver(private val isProPurchased: MutableState<Boolean>) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event === Lifecycle.Event.ON_RESUME) {
      this.isProPurchased.value = AppClass.isInitialized
    }
  }
}
