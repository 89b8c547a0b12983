package app.ui3;

public abstract class ComposableCache {

    public static final G0.g_2 lambda;

    static {
        // Same pattern as ComposeSingletons, wrapping BarcodeScreenContent.qrErrorContent once at class
        // load.
        lambda = new G0.g_2(-596979176, BarcodeScreenContent.Companion.getQrErrorContent(), false);
    }
}
