package app.history.ui

import android.content.Intent
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity
import com.zenlatia.qrreader.adsClasses.AdsListner

/** After the scanner interstitial (closed, failed or off), the Gallery action opens ScanFromGalleryActivity. */
class Reader2(private val fragment: ScannerFragment) : AdsListner {
    private fun openGallery() {
        val context = fragment.context ?: return
        fragment.startActivity(Intent(context, ScanFromGalleryActivity::class.java))
    }

    override fun onAdClosed() = openGallery()

    override fun onAdDisabled() = openGallery()

    override fun onAdFailed() = openGallery()

    override fun onAdLoaded() {}
}
