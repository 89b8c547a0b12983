/*
 * Ad listener for gallery scanning. When the interstitial closes, it logs the event, passes the
 * stored barcode to BarcodeSaver.openResult with no uri, then finishes the activity. The load,
 * failure and disable callbacks defer to the AdsListner defaults.
 */
package app.lambdas2;

import android.util.Log;

import app.barcode.BarcodeSaver;
import app.barcode.model.BarcodeCopy;

import com.zenlatia.qrreader.activities.ScanFromGalleryActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * Interstitial-close callback for {@link ScanFromGalleryActivity}: hands the barcode to {@link BarcodeSaver}, then
 * finishes.
 */
public final class GalleryAdListener implements AdsListner {
    public final ScanFromGalleryActivity activity;
    public final BarcodeCopy schema;

    public GalleryAdListener(ScanFromGalleryActivity activity, BarcodeCopy barcodeCopy) {
        this.activity = activity;
        this.schema = barcodeCopy;
    }

    @Override
    public final void onAdClosed() {
        Log.d("onAdClosedsad", "onAdClosed: ");
        BarcodeSaver.openResult(activity, schema, false, true, false, null, 52);
        // The gallery screen is closed only after openResult has been called.
        activity.finish();
    }

    @Override
    public final void onAdDisabled() {
        AdsListner.DefaultImpls.onAdDisabled(this);
    }

    @Override
    public final void onAdFailed() {
        AdsListner.DefaultImpls.onAdFailed(this);
    }

    @Override
    public final void onAdLoaded() {
        AdsListner.DefaultImpls.onAdLoaded(this);
    }
}
