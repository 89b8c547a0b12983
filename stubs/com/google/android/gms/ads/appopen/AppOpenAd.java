// Stand-in for Google Mobile Ads AppOpenAd: loads at once and shows a full-screen "Ad" placeholder.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubAds;
import com.google.android.gms.ads.StubFullScreenAd;

public class AppOpenAd extends StubFullScreenAd {
    AppOpenAd(String adUnitId) { super(adUnitId); }

    /**
     * Ignores context and request, which the library sends to its ad server.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        StubAds.post(() -> {
            if (StubAds.invalidId(adUnitId)) callback.onAdFailedToLoad(StubAds.noFill());
            else callback.onAdLoaded(new AppOpenAd(adUnitId));
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
