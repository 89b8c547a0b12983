package app.lambdas2;

import com.zenlatia.qrreader.activities.QRScannedActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * Ad callback that finishes {@link QRScannedActivity} when the ad is closed.
 */
public final class ScannedActivityCloseListener implements AdsListner {
    /**
     * The activity to finish on interstitial close.
     */
    public final QRScannedActivity activity;

    public ScannedActivityCloseListener(QRScannedActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the close callback finishes the activity, so it stays open until the interstitial is
     * dismissed.
     */
    @Override
    public final void onAdClosed() {
        activity.finish();
    }

    /**
     * The remaining callbacks defer to the interface defaults.
     */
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
