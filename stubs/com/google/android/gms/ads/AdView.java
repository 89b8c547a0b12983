// Stand-in for Google Mobile Ads AdView: a banner that loads a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { this.adUnitId = id; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize size) { this.adSize = size; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /**
     * Nothing checks that the size and unit id are set, while the real AdView throws in that case;
     * here a blank id only gives a no-fill error.
     */
    public void loadAd(AdRequest request) {
        StubAds.post(() -> {
            if (destroyed) return;
            if (StubAds.invalidId(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(StubAds.noFill());
                return;
            }
            removeAllViews();
            addView(StubAds.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (adListener != null) adListener.onAdLoaded();
            StubAds.post(() -> {
                if (destroyed) return;
                if (adListener != null) adListener.onAdImpression();
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StubAds.paidValue());
            });
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
