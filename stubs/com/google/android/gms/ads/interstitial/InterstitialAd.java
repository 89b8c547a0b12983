// Stand-in for Google Mobile Ads InterstitialAd: loads at once and shows a full-screen "Ad" placeholder.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubAds;
import com.google.android.gms.ads.StubFullScreenAd;

public class InterstitialAd extends StubFullScreenAd {
    InterstitialAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StubAds.post(() -> {
            if (StubAds.invalidId(adUnitId)) callback.onAdFailedToLoad(StubAds.noFill());
            else callback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }
}
