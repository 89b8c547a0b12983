/*
 * Ad listener for the scanned-result screen that finishes the activity when the interstitial
 * closes. Load, failure and disable callbacks defer to the AdsListner defaults.
 */
package app.lambdas2;

import com.zenlatia.qrreader.activities.QRScannedActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * {@link AdsListner} for {@link QRScannedActivity}'s interstitial: finishes the activity on close.
 */
public final class ScannedAdCloseListener implements AdsListner {
    public final QRScannedActivity activity;

    public ScannedAdCloseListener(QRScannedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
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
