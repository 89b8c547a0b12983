/*
 * Ad listener for the editor. When the interstitial closes, it passes the activity's lazily held
 * barcode and the stored uri to BarcodeSaver.openResult, then finishes the activity. The load,
 * failure and disable callbacks defer to the AdsListner defaults.
 */
package app.lambdas2;

import android.net.Uri;

import app.barcode.BarcodeSaver;
import app.barcode.model.BarcodeCopy;

import com.zenlatia.qrreader.activities.EditorActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;

import kotlin.Lazy;

/**
 * Ad callback for {@link EditorActivity}: on close hands the barcode and {@link #uri} to {@link BarcodeSaver}, then
 * finishes.
 */
public final class EditorSaveAdListener implements AdsListner {
    public final EditorActivity activity;
    public final Uri uri;

    public EditorSaveAdListener(EditorActivity editorActivity, Uri uri) {
        this.activity = editorActivity;
        this.uri = uri;
    }

    @Override
    public final void onAdClosed() {
        int i2 = EditorActivity.CLASS_INIT;
        EditorActivity editorActivity = this.activity;
        // If barcodeLazy has not been read before, this first access creates the barcode.
        BarcodeSaver.openResult(editorActivity, (BarcodeCopy) ((Lazy) editorActivity.barcodeLazy).getValue(), false, false, true, this.uri, 12);
        // Runs after openResult returns, so the result screen is started before the editor closes.
        editorActivity.finish();
    }

    @Override
    public final void onAdDisabled() {
        AdsListner.DefaultImpls.onAdDisabled(this);
    }

    @Override
    public final void onAdFailed() {
        AdsListner.DefaultImpls.onAdFailed(this);
    }

    @Override
    public final void onAdLoaded() {
        AdsListner.DefaultImpls.onAdLoaded(this);
    }
}
