package app.lambdas2;

import android.util.Log;

import com.zenlatia.qrreader.activities.SplashActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * Ad-load listener for the splash interstitial: once the ad loads or ads are disabled, continues via
 * {@link SplashActivity#startAdFlow()}.
 */
public final class SplashAdListener implements AdsListner {
    /**
     * The splash activity that shows the interstitial.
     */
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdClosed() {
        AdsListner.DefaultImpls.onAdClosed(this);
    }

    @Override
    public final void onAdFailed() {
        AdsListner.DefaultImpls.onAdFailed(this);
    }

    /**
     * Load and disable both continue to startAdFlow, so the splash proceeds even when ads are off.
     * A failed load uses the interface default instead.
     */
    @Override
    public final void onAdLoaded() {
        Log.d("InterstitialAdLoad", "onAdLoaded: ");
        activity.startAdFlow();
    }

    @Override
    public final void onAdDisabled() {
        activity.startAdFlow();
    }
}
