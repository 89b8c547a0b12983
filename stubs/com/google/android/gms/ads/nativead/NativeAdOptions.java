// Stand-in for Google Mobile Ads NativeAdOptions.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Keeps only placement and video options, as fields; the library has getters and more settings.
 */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    public final int adChoicesPlacement;
    public final VideoOptions videoOptions;

    NativeAdOptions(Builder b) {
        this.adChoicesPlacement = b.adChoicesPlacement;
        this.videoOptions = b.videoOptions;
    }

    public static final class Builder {
        int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        VideoOptions videoOptions;

        public Builder setAdChoicesPlacement(int placement) { this.adChoicesPlacement = placement; return this; }

        public Builder setVideoOptions(VideoOptions options) { this.videoOptions = options; return this; }

        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
