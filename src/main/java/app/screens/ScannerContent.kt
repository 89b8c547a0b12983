package app.screens

import android.Manifest
import android.app.Activity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.history.ui.ScannerFragmentCallback
import app.permission.ObserveLifecycleEvent
import app.permission.PermissionState
import app.qrcode.export.ScannerUtils
import app.resources.StringKeys
import app.scan.ScanViewModel
import app.scan.ScannerState
import app.shared.constraintHost
import app.ui3.CameraBindingEffect
import app.ui3.ProStateObserver
import app.ui3.ScanResultContent3
import com.zenlatia.qrreader.utils.AppClass
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zenlatia.qrreader.models.ParsedBarcode

/**
 * The Scan tab: the scanner overlay ScanResultContent3 (the camera preview, the scan window, the Pro badge, the
 * flash, the 1x / 2x / 3x zoom, the Gallery / Batch / Rotate options and, in batch mode, the last collected code)
 * in a ConstraintLayout. The preview is bound to the scanner's analyzer (CameraBindingEffect) once the camera
 * permission is granted (asked on entry and on resume), and again whenever Rotate switches the lens, Batch is toggled
 * or the tab is back in front (so that, outside batch mode, the next code is read once); a refusal
 * shows the dialog that leads to the app's settings, dismissed again once the permission is granted.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun scannerContent(
    state: ScannerState,
    viewModel: ScanViewModel,
    barcodes: SnapshotStateList<ParsedBarcode>,
    onClose: () -> Unit,
    onAction: ScannerFragmentCallback
) {
    val context = LocalContext.current
    val previewView = remember { PreviewView(context) }
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    val resultState = remember { mutableStateOf<String?>(null) }
    val saveScan = remember { y0.StateV_2(mutableStateOf(Unit)) }
    // Seeded from AppClass.isInitialized and read again on each resume (ProStateObserver), as on the History tab.
    val isPro = remember { y0.StateV_2(mutableStateOf(AppClass.isInitialized)) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Counts the tab's returns to the front: each binds the camera again, with a new read-once flag.
    val resumes = remember { mutableStateOf(0) }
    DisposableEffect(lifecycleOwner) {
        val observer = ProStateObserver(isPro)
        val resumeCounter = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) resumes.value++ }
        lifecycleOwner.lifecycle.addObserver(observer)
        lifecycleOwner.lifecycle.addObserver(resumeCounter)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            lifecycleOwner.lifecycle.removeObserver(resumeCounter)
        }
    }
    val permission = rememberPermissionState(Manifest.permission.CAMERA) { granted ->
        if (!granted) {
            val activity = context as Activity
            ScannerUtils.showPermissionDialog(
                activity, activity.getString(StringKeys.allowCamera), activity.getString(StringKeys.allowCameraMessage)
            )
        }
    }
    // Asked on entry and again on each resume while it is missing (no rationale due).
    ObserveLifecycleEvent(remember(permission) { PermissionState(context, permission) })
    val front = state.frontCamera.value
    if (permission.status.isGranted) {
        LaunchedEffect(front, resumes.value, state.batchScanning.value) {
            ScannerUtils.settingsDialog?.dismiss()
            val selector = if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            CameraBindingEffect(context, cameraState, mutableStateOf(selector), previewView, resultState, viewModel)
        }
    }
    constraintHost(Modifier.fillMaxSize()) { tracker, scope, onHelpersChanged ->
        ScanResultContent3(
            y0.StateV_2(tracker), K1.h_2(scope), onHelpersChanged, y0.StateV_2(cameraState) as y0.V_2<Any?>, context,
            onAction, state.isTorchOn(), barcodes, state, previewView, isPro, y0.StateV_2(state.batchScanning),
            state.flashMode.value, true, saveScan,
        ).invoke(y0.p_2.of(currentComposer), 0)
    }
}
