/*
 * A no-argument callback that forwards one fixed GalleryElement to the ScanResultHandler given at
 * construction.
 */
package app.ui3;

import app.lambdas2.ScanResultHandler;

/**
 * Kind 0 sends Back. Kind 1 and every other kind send imgGallery.
 */
public final class GalleryNavigationAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ScanResultHandler onClick;

    public GalleryNavigationAction(ScanResultHandler onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * After the handler call it returns the Unit value ha.B_2.a, and whatever onClick.invoke
     * returns is dropped.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onClick.invoke(GalleryElement.Back);
                return ha.B_2.a;
            case 1:
                onClick.invoke(GalleryElement.imgGallery);
                return ha.B_2.a;
            default:
                onClick.invoke(GalleryElement.imgGallery);
                return ha.B_2.a;
        }
    }
}
