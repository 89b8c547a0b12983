/*
 * Ad listener that, once the interstitial is closed, builds a BarcodeCopy from the stored content
 * and the schema's barcode text, formatted text and barcode schema, then hands it to
 * BarcodeSaveCoroutine. The coroutine is launched on the IO dispatcher and the save-result
 * observer is posted to the UI thread. The single BarcodeCopy instance is shared by the coroutine
 * and the observer. Load, failure and disable callbacks defer to the AdsListner defaults.
 */
package app.lambdas2;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.barcode.model.BarcodeCopy;
import app.scan.ScanSettings;

import com.zenlatia.qrreader.activities.GenerateQrActivity;
import com.zenlatia.qrreader.adsClasses.AdsListner;
import com.zenlatia.qrreader.models.schemas.BarcodeSchema;
import com.zenlatia.qrreader.models.schemas.Schema;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * {@link AdsListner} for {@link GenerateQrActivity}'s create-flow interstitial: on close it builds the barcode,
 * launches {@link BarcodeSaveCoroutine} and posts the save-result observer on the UI thread.
 */
public final class BarcodeCreateAdListener implements AdsListner {
    public final GenerateQrActivity activity;
    public final String content;
    public final Schema schema;

    public BarcodeCreateAdListener(GenerateQrActivity activity, String str, Schema schema) {
        this.activity = activity;
        this.content = str;
        this.schema = schema;
    }

    @Override
    public final void onAdClosed() {
        int i = GenerateQrActivity.INITIAL_STATE;
        GenerateQrActivity generateQrActivity = this.activity;
        generateQrActivity.getClass();
        StringBuilder sb = new StringBuilder("createBarcode: ");
        Schema qrSchema = this.schema;
        sb.append(qrSchema.toBarcodeText());
        Log.d("TAGCreateBarcode", sb.toString());
        Log.d("createBarcode", "createBarcode: ");
        String barcodeText = qrSchema.toBarcodeText();
        String formattedText = qrSchema.toFormattedText();
        // The format comes from the ScanSettings held lazily by the activity; the first getValue
        // call creates it.
        ScanSettings scanSettings = (ScanSettings) ((Lazy) generateQrActivity.lazyLocale).getValue();
        BarcodeSchema schema = qrSchema.getSchema();
        // The creation time is read once, so the stored barcode's timestamp is the moment the ad
        // closed.
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.content;
        BarcodeCopy barcode = new BarcodeCopy(0, str, barcodeText, formattedText, scanSettings.getFormat(), schema, currentTimeMillis, true, false, false, "H", null);
        Log.d("createBarcode", "createBarcode: ");
        // The launch uses the activity's lifecycle scope, so the work is cancelled if that
        // lifecycle is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(generateQrActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BarcodeSaveCoroutine(generateQrActivity, barcode, null));
        // Posted straight after launch without waiting for it, so observeSaved can begin before
        // the IO work has finished.
        generateQrActivity.runOnUiThread(() -> generateQrActivity.observeSaved(barcode));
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
