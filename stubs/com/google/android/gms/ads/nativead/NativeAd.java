// Stand-in for Google Mobile Ads NativeAd: plain "Ad" assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String adUnitId;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public NativeAd(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * The assets are fixed text, while the real ad's assets come from the served creative and may
     * be null.
     */
    public String getHeadline() { return "Ad"; }

    public String getBody() { return "Ad " + adUnitId; }

    public String getCallToAction() { return "Open"; }

    public Image getIcon() { return new Image(); }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }

    public boolean isDestroyed() { return destroyed; }

    public static class Image {
        public Drawable getDrawable() { return new ColorDrawable(0xFFFFB300); }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
