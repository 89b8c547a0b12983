package app.permission

import android.content.Context
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted

/** One runtime permission as ObserveLifecycleEvent asks it again: its host activity, granted or not, and the request. */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionState(val activity: Context, private val state: com.google.accompanist.permissions.PermissionState) {
    val permission: String get() = state.permission
    val allPermissionsGranted: Boolean get() = state.status.isGranted

    fun requestPermission() = state.launchPermissionRequest()
}
