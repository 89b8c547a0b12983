// Stand-in helper of the Google Mobile Ads stand-ins: the placeholder creative and the paid event every stand-in ad reports.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StubAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAds() {}

    /** Runs on the main thread after the current message, as the SDK delivers its callbacks. */
    public static void post(Runnable r) { MAIN.post(r); }

    public static void postDelayed(Runnable r, long ms) { MAIN.postDelayed(r, ms); }

    /** A plain view showing the word "Ad". */
    public static TextView placeholder(Context context) {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.rgb(255, 224, 130));
        text.setGravity(Gravity.CENTER);
        return text;
    }

    /** The value of one impression: the stand-in earns nothing. */
    public static AdValue paidValue() { return new AdValue(0, "USD", 0L); }

    public static boolean invalidId(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty();
    }

    public static LoadAdError noFill() { return new LoadAdError(3, "No fill.", "com.google.android.gms.ads"); }

    /** Shows a full-screen "Ad" dialog; a tap, back, or two seconds close it and run onClosed. */
    public static void showFullScreen(android.app.Activity activity, FullScreenContentCallback callback,
                                      OnPaidEventListener paid, Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "No activity.", "com.google.android.gms.ads"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = placeholder(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) onClosed.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paid != null) paid.onPaidEvent(paidValue());
        postDelayed(() -> { if (dialog.isShowing()) dialog.dismiss(); }, 2000);
    }
}
