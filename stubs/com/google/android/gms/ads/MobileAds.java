// Stand-in for Google Mobile Ads MobileAds: initialization completes at once (on the main thread).
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StubAds.post(() -> { if (listener != null) listener.onInitializationComplete(new InitializationStatus()); });
    }

    public static void initialize(Context context) {}
}
