package app.ui3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenlatia.qrreader.utils.AppClass

/**
 * LifecycleDisposableEffect's observer: like ProStateObserver, refreshes the pro-purchase state
 * from AppClass.isInitialized whenever the owner resumes; [kind] tells the registering screens apart.
 */
class ProPurchaseObserver(private val proState: MutableState<Boolean>, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_RESUME) proState.value = AppClass.isInitialized
    }
}
