package app.lambdas2;

import com.zenlatia.qrreader.adsClasses.AdsListner;

/**
 * {@link AdsListner} with empty load and disable callbacks; close and failure use the interface defaults.
 */
public final class NoOpAdListener implements AdsListner {
    @Override
    public final void onAdClosed() {
        AdsListner.DefaultImpls.onAdClosed(this);
    }

    @Override
    public final void onAdFailed() {
        AdsListner.DefaultImpls.onAdFailed(this);
    }

    /**
     * Load and disable do nothing, the same behaviour as DefaultAdListener.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdDisabled() {
    }
}
