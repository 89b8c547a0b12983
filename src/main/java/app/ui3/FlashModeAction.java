/*
 * Handles the flash and option controls, with the behaviour chosen by mode. Modes 0, 1 and 2 write
 * that number into ScanState.flashMode and, when flashState holds a camera, push the new mode to
 * it through CameraUtils.applyFlashMode. Any other mode writes the inverse of a Boolean into
 * optionEnabled.
 */
package app.ui3;

import app.camera.CameraUtils;
import app.scan.ScanState;

public final class FlashModeAction implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final ScanState state;
    /**
     * Holds a Camera or null for modes 0 to 2, and a Boolean for every other mode.
     */
    public final y0.V_2 flashState;

    public FlashModeAction(ScanState state, y0.V_2 flashState, int mode) {
        this.mode = mode;
        this.state = state;
        this.flashState = flashState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // The mode is written before applyFlashMode runs, so the call receives a state
                // that already holds the new value.
                this.state.flashMode.setValue(0);
                androidx.camera.core.Camera cam = (androidx.camera.core.Camera) this.flashState.getValue();
                // With a null camera, only the stored mode changes.
                if (cam != null) {
                    CameraUtils.applyFlashMode(cam, this.state);
                }
                return ha.B_2.a;
            case 1:
                this.state.flashMode.setValue(1);
                androidx.camera.core.Camera cam2 = (androidx.camera.core.Camera) this.flashState.getValue();
                if (cam2 != null) {
                    CameraUtils.applyFlashMode(cam2, this.state);
                }
                return ha.B_2.a;
            case 2:
                this.state.flashMode.setValue(2);
                androidx.camera.core.Camera cam3 = (androidx.camera.core.Camera) this.flashState.getValue();
                if (cam3 != null) {
                    CameraUtils.applyFlashMode(cam3, this.state);
                }
                return ha.B_2.a;
            default:
                // Here flashState must hold a Boolean, while modes 0 to 2 read it as Camera. A state
                // of the wrong type throws ClassCastException.
                boolean flashOn = ((Boolean) this.flashState.getValue()).booleanValue();
                // Example: flashState true gives optionEnabled false.
                this.state.optionEnabled.setValue(!flashOn);
                return ha.B_2.a;
        }
    }
}
