// Stand-in for Google Mobile Ads VideoOptions.
package com.google.android.gms.ads;

/**
 * Holds only start-muted, unlike the library class.
 */
public final class VideoOptions {
    public final boolean startMuted;

    VideoOptions(boolean startMuted) { this.startMuted = startMuted; }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) { this.startMuted = muted; return this; }

        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}
