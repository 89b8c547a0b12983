// Part of the Google Mobile Ads stand-in: what the interstitial and app-open ads share (unit id, callbacks, show).
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class StubFullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected StubFullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /**
     * Each call shows the ad again, while the real interstitial and app-open ads can be shown only
     * once.
     */
    public void show(Activity activity) {
        StubAds.showFullScreen(activity, fullScreenContentCallback, onPaidEventListener, null);
    }
}
