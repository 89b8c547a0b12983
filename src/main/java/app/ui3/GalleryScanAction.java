package app.ui3;

import android.util.Log;

/**
 * Id 0 resets f$0 to false. Any other id only logs it, and that cast needs the value to be com.google.zxing.Result
 * or null.
 */
public final class GalleryScanAction implements kotlin.jvm.functions.Function0<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ y0.V_2 f$0;

    public /* synthetic */ GalleryScanAction(y0.V_2 mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke() {
        y0.V_2 mutableState = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return ha.B_2.a;
            default:
                Log.d("ScanFromGalleryScreen", "ScanFromGalleryScreen: " + ((com.google.zxing.Result) mutableState.getValue()));
                return ha.B_2.a;
        }
    }
}
