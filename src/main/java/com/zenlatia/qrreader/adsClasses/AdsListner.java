/*
 * Callbacks for ad closed, disabled, failed and loaded events. Every method defaults to doing
 * nothing, so an implementer overrides only the events it cares about. DefaultImpls offers
 * matching static no-op versions that take the listener as an argument.
 */
package com.zenlatia.qrreader.adsClasses;

public interface AdsListner {
    default void onAdClosed() {}

    default void onAdDisabled() {}

    default void onAdFailed() {}

    default void onAdLoaded() {}

    public final class DefaultImpls {
        public static void onAdDisabled(AdsListner adsListner) {
        }

        public static void onAdFailed(AdsListner adsListner) {
        }

        public static void onAdLoaded(AdsListner adsListner) {
        }

        public static void onAdClosed(AdsListner adsListner) {
        }
    }
}
