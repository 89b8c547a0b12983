/*
 * Re-requests a permission whenever the host lifecycle reaches a chosen event, ON_RESUME by
 * default, while any permission is still ungranted. The observer is created once per
 * permissionState, and the effect below registers it and removes it again.
 */
package app.permission

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun ObserveLifecycleEvent(
    permissionState: PermissionState, event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // Keyed on permissionState, so recompositions reuse the same observer. A new state yields a
    // new observer, which restarts the effect.
    val observer = remember(permissionState) {
        LifecycleEventObserver { _, e ->
            when (e) {
                event -> {
                    if (!permissionState.allPermissionsGranted) {
                        val activity = permissionState.activity as Activity
                        val flag =
                            androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                permissionState.permission
                            )
                        // When a rationale should be shown, nothing happens here and no request is
                        // made.
                        if (!flag) {
                            permissionState.requestPermission()
                        }
                    }
                }
                else -> {}
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // A change of lifecycle or observer disposes the old registration before adding the new one.
    DisposableEffect(key1 = lifecycle, key2 = observer) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
