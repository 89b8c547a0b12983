/*
 * Callbacks for app-open ad events; unlike AdsListner, all three methods must be implemented.
 */
package com.zenlatia.qrreader.adsClasses;

public interface AppOpenAdListner {
    void onAdClosed();

    void onAdFailed();

    void onAdLoaded();
}
