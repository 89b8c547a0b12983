/*
 * Flips ScanState.frontCamera to the inverse of enabled and stores the matching CameraX default
 * selector in torchState: front when the flag is true, back when it is false.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.scan.ScanState;

public final class TorchToggleAction implements kotlin.jvm.functions.Function0<Object> {
    public final ScanState state;
    public final boolean enabled;
    public final y0.V_2 torchState;

    public TorchToggleAction(ScanState state, boolean enabled, y0.V_2 torchState) {
        this.state = state;
        this.enabled = enabled;
        this.torchState = torchState;
    }

    @Override
    public Object invoke() {
        Object next = !this.enabled;
        ScanState scanState = this.state;
        androidx.compose.runtime.MutableState state = scanState.frontCamera;
        state.setValue((Boolean) next);
        // The selector is chosen from the value read back after the write, so enabled false stores
        // DEFAULT_FRONT_CAMERA.
        Object torchNext = ((Boolean) state.getValue()).booleanValue() ? androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA : androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
        this.torchState.setValue(torchNext);
        ((Boolean) state.getValue()).booleanValue();
        return ha.B_2.a;
    }
}
