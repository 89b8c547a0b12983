/*
 * Builds a CameraLifecycleObserver from camera, scanning and Compose state objects, then
 * subscribes it to a lifecycle owner read from shared state. register is a suspend function, so it
 * must run in a coroutine. lifecycleState must hold a non-null owner when the read happens,
 * because the cast throws on null.
 */
package app.ui3

import kotlinx.coroutines.delay

/** Waits briefly, then attaches a [CameraLifecycleObserver] to the lifecycle held in [lifecycleState]. */
class ObserverRegistrar(private val scope:com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>,private val repository:app.scan.ScanRepository,private val isProPurchased:androidx.compose.runtime.MutableState<androidx.camera.core.Camera?>,private val prefs:androidx.camera.core.ImageAnalysis,private val context:android.content.Context,private val selectedTab:androidx.compose.runtime.MutableState<*>,private val navigator:androidx.camera.view.PreviewView,private val layoutSize:androidx.compose.runtime.MutableState<*>,private val textState:androidx.compose.runtime.MutableState<*>,private val viewModel:app.scan.ScanViewModel,private val lifecycleState:androidx.compose.runtime.MutableState<androidx.lifecycle.LifecycleOwner?>) {
  suspend fun register() {
    // The owner is read only after this pause, so an owner set during the 100 ms is the one that
    // gets the observer.
    delay(100L)
    // The observer receives all eleven constructor values in the same order, including
    // lifecycleState itself.
    val observer = app.ui3.CameraLifecycleObserver(this.scope, this.repository, this.isProPurchased, this.prefs, this.context, this.selectedTab, this.navigator, this.layoutSize, this.textState, this.viewModel, this.lifecycleState)
    (this.lifecycleState.value as androidx.lifecycle.LifecycleOwner).lifecycle.addObserver(observer)
  }
}
