/*
 * Opens EditorActivity for one barcode after an ad closes, passing the barcode under BARCODE_KEY
 * and IS_CREATED as true.
 */
package app.history.ui

import android.content.Intent
import android.util.Log
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.adsClasses.AdsListner

class EditorAdListener(val fragment: HistoryFragment,val barcode: BarcodeCopy) : AdsListner {
    override fun onAdClosed() {
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the ad closes.
        val context = fragment.requireContext()
        Log.d("TAGCreateBarcode", "start: ")
        val intent = Intent(context, EditorActivity::class.java)
        intent.putExtra("BARCODE_KEY", barcode)
        intent.putExtra("IS_CREATED", true)
        // Together these flags reuse or bring forward an existing EditorActivity rather than
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }
}
