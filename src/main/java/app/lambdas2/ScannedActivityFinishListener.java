/*
 * Ad listener that finishes the scanned-result activity when the interstitial closes. Every other
 * callback defers to the AdsListner defaults.
 */
package app.lambdas2;

import com.zenlatia.qrreader.activities.QRScannedActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * Ad-close listener: finishes the activity once the interstitial is dismissed.
 */
public final class ScannedActivityFinishListener implements AdsListner {
    public final QRScannedActivity activity;

    public ScannedActivityFinishListener(QRScannedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // No other work runs before the activity finishes.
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
