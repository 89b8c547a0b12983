package app.lambdas2;

import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * {@link AdsListner} with empty load and disable callbacks; close and failure use the interface defaults.
 */
public final class DefaultAdListener implements AdsListner {
    /**
     * Load and disable do nothing here, while close and failure delegate to AdsListner's default
     * implementations.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdDisabled() {
    }

    @Override
    public final void onAdClosed() {
        AdsListner.DefaultImpls.onAdClosed(this);
    }

    @Override
    public final void onAdFailed() {
        AdsListner.DefaultImpls.onAdFailed(this);
    }
}
