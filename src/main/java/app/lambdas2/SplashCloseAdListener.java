/*
 * Ad listener for the splash screen that moves on through proceedToNext when the interstitial
 * closes. Load, failure and disable callbacks defer to the AdsListner defaults.
 */
package app.lambdas2;

import com.zenlatia.qrreader.activities.SplashActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * {@link AdsListner} for the splash interstitial: proceeds to the next screen on close.
 */
public final class SplashCloseAdListener implements AdsListner {
    public final SplashActivity activity;

    public SplashCloseAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdClosed() {
        // Proceeds to the next screen only after the ad is closed.
        activity.proceedToNext();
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
