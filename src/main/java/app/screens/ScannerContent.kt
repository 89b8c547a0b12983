package app.screens

import android.Manifest
import android.app.Activity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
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
import app.ui3.CameraBindingEffect
import app.ui3.FlashModeAction
import app.ui3.FlashToggleAction
import app.ui3.TorchToggleAction
import app.ui3.ViewBindingAction
import lists.BarcodeList

/**
 * The Scan tab: the camera preview bound to the scanner's analyzer (CameraBindingEffect, again
 * whenever the lens changes), the batch panel with the codes collected in batch mode, the 1x / 2x / 3x
 * zoom (FlashModeAction) and the Gallery / Batch / Rotate (TorchToggleAction) / Flash (FlashToggleAction)
 * controls. Gallery and the batch dismiss go to [onAction] through ViewBindingAction.
 * The camera is bound once its permission is granted (asked on entry and on resume); a refusal shows
 * the dialog that leads to the app's settings, dismissed again once the permission is granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun scannerContent(
    state: ScannerState,
    viewModel: ScanViewModel,
    barcodes: BarcodeList,
    onClose: () -> Unit,
    onAction: ScannerFragmentCallback
) {
    val context = LocalContext.current
    val previewView = remember { PreviewView(context) }
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    val selectorState = remember { y0.StateV_2(mutableStateOf(CameraSelector.DEFAULT_BACK_CAMERA)) }
    val resultState = remember { mutableStateOf<String?>(null) }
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
    if (permission.status.isGranted) {
        LaunchedEffect(selectorState.value) {
            ScannerUtils.settingsDialog?.dismiss()
            CameraBindingEffect(context, cameraState, selectorState, previewView, resultState, viewModel)
        }
    }
    Box(Modifier.fillMaxSize()) {
        AndroidView({ previewView }, Modifier.fillMaxSize())
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp)) {
            if (state.batchScanning.value && barcodes.isNotEmpty()) {
                Column(Modifier.fillMaxWidth().background(Color.Black).padding(8.dp)) {
                    barcodes.forEachIndexed { index, barcode ->
                        Text("${index + 1}. ${barcode.formattedText}", color = Color.White)
                    }
                    Button({ ViewBindingAction(onAction, 0).invoke() }) { Text("Done") }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (zoom in 0..2) Button({ FlashModeAction(state, y0.StateV_2(cameraState), zoom).invoke() }) {
                    Text("${zoom + 1}x", color = if (state.flashMode.value == zoom) Color.Yellow else Color.White)
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Button({ ViewBindingAction(onAction, 1).invoke() }) { Text("Gallery") }
                Button({ state.batchScanning.value = !state.batchScanning.value }) {
                    Text(if (state.batchScanning.value) "Batch on" else "Batch")
                }
                Button({ TorchToggleAction(state, state.frontCamera.value, selectorState).invoke() }) { Text("Rotate") }
                Button({ FlashToggleAction(state, state.isTorchOn(), y0.StateV_2(cameraState), context).invoke() }) {
                    Text("Flash")
                }
            }
        }
    }
}
