package app.ui3;

import app.lambdas2.ScanResultHandler;

/**
 * Id 0 sends Back. Id 1 and every other id send imgGallery.
 */
public final class GalleryNavigationAction implements kotlin.jvm.functions.Function0<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ScanResultHandler f$0;

    public /* synthetic */ GalleryNavigationAction(ScanResultHandler scanResultHandler, int i) {
        this.$r8$classId = i;
        this.f$0 = scanResultHandler;
    }

    @Override
    public final Object invoke() {
        ScanResultHandler scanResultHandler = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                scanResultHandler.invoke(GalleryElement.Back);
                return ha.B_2.a;
            case 1:
                scanResultHandler.invoke(GalleryElement.imgGallery);
                return ha.B_2.a;
            default:
                scanResultHandler.invoke(GalleryElement.imgGallery);
                return ha.B_2.a;
        }
    }
}
