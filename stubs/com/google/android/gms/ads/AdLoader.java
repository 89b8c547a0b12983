// Stand-in for Google Mobile Ads AdLoader: native ads load at once with plain "Ad" assets.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) { this.builder = builder; }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request) {
        loading = true;
        StubAds.post(() -> {
            loading = false;
            AdListener listener = builder.adListener;
            if (StubAds.invalidId(builder.adUnitId)) {
                if (listener != null) listener.onAdFailedToLoad(StubAds.noFill());
                return;
            }
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
            if (listener != null) {
                listener.onAdLoaded();
                // The impression is reported as soon as the ad loads, before any view shows it;
                // the real SDK records it only once the ad is displayed.
                listener.onAdImpression();
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { this.nativeListener = listener; return this; }

        public Builder withAdListener(AdListener listener) { this.adListener = listener; return this; }

        public Builder withNativeAdOptions(NativeAdOptions options) { this.options = options; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
