package app.callbacks

import com.zenlatia.qrreader.adsClasses.AppOpenAdListner

/**
 * App-open ad listener the home screen sets once ads are initialized (SwitchRunnable kind 11, [kind] 15):
 * the home screen goes on as it is whether the ad loads, fails or closes.
 */
class AdEventCallback(@JvmField val kind: Int) : AppOpenAdListner {
    override fun onAdClosed() {
    }

    override fun onAdFailed() {
    }

    override fun onAdLoaded() {
    }
}
