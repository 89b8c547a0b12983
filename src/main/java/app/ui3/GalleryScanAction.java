package app.ui3;

import android.util.Log;

/**
 * Kind 0 resets state to false. Any other kind only logs it, and that cast needs the value to be
 * com.google.zxing.Result or null.
 */
public final class GalleryScanAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final y0.V_2 state;

    public GalleryScanAction(y0.V_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return ha.B_2.a;
            default:
                Log.d("ScanFromGalleryScreen", "ScanFromGalleryScreen: " + ((com.google.zxing.Result) state.getValue()));
                return ha.B_2.a;
        }
    }
}
