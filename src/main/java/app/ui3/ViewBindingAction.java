/*
 * Sends one ScannerViewId, chosen by mode, to ScannerFragmentCallback.invoke: 0 gives
 * lytBatchScanningResult, 1 gives lytGallery, and any other value gives txtPro.
 */
package app.ui3;

import app.history.ui.ScannerFragmentCallback;

public final class ViewBindingAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * mode is fixed per instance, so one instance always reports the same id; every value other
     * than 0 and 1 maps to txtPro.
     */
    public final int mode;
    public final ScannerFragmentCallback consumer;

    public ViewBindingAction(ScannerFragmentCallback consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public Object invoke() {
        ScannerViewId viewId;
        switch (this.mode) {
            case 0:
                viewId = ScannerViewId.lytBatchScanningResult;
                this.consumer.invoke(viewId);
                return ha.B_2.a;
            case 1:
                viewId = ScannerViewId.lytGallery;
                this.consumer.invoke(viewId);
                return ha.B_2.a;
            default:
                viewId = ScannerViewId.txtPro;
                this.consumer.invoke(viewId);
                return ha.B_2.a;
        }
    }
}
