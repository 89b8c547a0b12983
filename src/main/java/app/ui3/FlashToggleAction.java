/*
 * Toggles the torch by storing the inverse of enabled in ScanState.torchOn. When the state holder
 * and its camera are both present, it then sets the torch to match. On a camera with no flash unit
 * it shows a short "Flash not available" toast instead.
 */
package app.ui3;

import android.content.Context;
import android.widget.Toast;

import app.scan.ScanState;

public final class FlashToggleAction implements kotlin.jvm.functions.Function0<Object> {
    public final ScanState state;
    public final boolean enabled;
    public final y0.V_2 cameraController;
    public final Context context;

    public FlashToggleAction(ScanState state, boolean enabled, y0.V_2 cameraController, Context context) {
        this.state = state;
        this.enabled = enabled;
        this.cameraController = cameraController;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // enabled is the value captured at construction, so enabled false writes true.
        Object next = !this.enabled;
        ScanState scanState = this.state;
        scanState.torchOn.setValue((Boolean) next);

        androidx.compose.runtime.State camState = this.cameraController;
        // With a null holder or a null camera, only torchOn changes and no toast appears.
        if (camState != null) {
            androidx.camera.core.Camera cam = (androidx.camera.core.Camera) camState.getValue();
            if (cam != null) {
                boolean hasFlash = cam.getCameraInfo().hasFlashUnit();
                if (hasFlash) {
                    boolean newTorch = scanState.isTorchOn();
                    cam.getCameraControl().enableTorch(newTorch);
                } else {
                    Toast.makeText(this.context, "Flash not available", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return ha.B_2.a;
    }
}
