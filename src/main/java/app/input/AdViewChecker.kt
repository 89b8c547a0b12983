package app.input

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView

/** Whether a view (an ad container) holds a loaded banner or native ad. */
object AdViewChecker {
    @JvmStatic
    fun hasAd(view: View): Boolean {
        if (view is AdView || view is NativeAdView) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (hasAd(view.getChildAt(i))) return true
        }
        return false
    }
}
