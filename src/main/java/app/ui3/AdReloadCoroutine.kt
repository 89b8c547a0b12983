/*
 * Reloads the generate-QR screen's ad in the given FrameLayout, choosing between a banner and a
 * native ad from remote-config values that PresetIds reads. Each lookup takes the first entry of
 * the returned list. reload runs only when the reload-on-resume flag or adShownState allows it.
 * Afterward it clears adShownState, so a later call skips the load unless the flag is true or
 * something sets the state again.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.onboarding.NativeAdCallback
import com.zenlatia.qrreader.adsClasses.BannerAd
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

class AdReloadCoroutine(
    private val context: Context,
    private val layout: FrameLayout,
    private val widthRef: Ref.IntRef,
    private val layoutId: Int,
    private val screenTag: String,
    private val adTag: String,
    private val adSlot: Int,
    private val adShownState: MutableState<Boolean>,
    private val reloadOnResume: Boolean
) {
    /**
     * context must be an Activity, since both ad paths cast it. Any other Context makes the cast
     * throw ClassCastException.
     */
    fun reload(){
        // Reload banner_generateQr ad for update
        val reloadGQrAd = PresetIds.getAdIdsAsArrayList(context,
            PresetIds.generateQrActivity,
            PresetIds.generateQr_Reload_OnResume)[0] == "true"
        Log.d("shouldReloadAd", "RESUMED $reloadGQrAd")
        val reloadGQrAdBool = PresetIds.getAdBooleanValue(context,
            PresetIds.generateQrActivity,
            PresetIds.generateQr_Reload_OnResume)[0]
        Log.d("shouldReloadAd", "RESUMED $reloadGQrAdBool")
        // The first entry of the reload flag is compared as a string. For example, a flag of
        // "false" with adShownState true still reloads, while "false" with the state false does
        // nothing. The reloadOnResume field does not affect this test; it only reaches the
        // native-ad callback.
        if(reloadGQrAd || adShownState.value){
            // Reload if reload_on_resume is enabled or the state flag is set
            // Reload banner_generateQr ad if it's enabled
            val bannerEnabled = PresetIds.getAdIdsAsArrayList(context,
                PresetIds.generateQrActivity,
                PresetIds.generateQr_Banner_Enabled)[0]
            // Only the exact string "true" picks the banner. Any other value, such as "false" or
            // an empty entry, falls through to the native ad.
            if(bannerEnabled == "true"){
                val bannerPosition = PresetIds.getAdIdsAsArrayList(
                    context as Activity,
                    PresetIds.generateQrActivity,
                    PresetIds.generateQr_Ad_Position
                )[0]
                // Only a value equal to position_Top maps to "top". Every other value, including
                // an unknown one, becomes "bottom".
                val adPosition = if(bannerPosition == PresetIds.position_Top) "top" else "bottom"
                // The nested lets call loadBannerAd only when the banner id list, the size and the
                // collapsible value are all non-null. If any of them is null, no banner loads, but
                // the state is still cleared below.
                PresetIds.getAdIdsAsArrayList(context,
                    PresetIds.generateQrActivity,
                    PresetIds.banner_GenerateQr)
                    ?.let {
                        (PresetIds.getBannerSize(context,
                            PresetIds.generateQrActivity,
                            PresetIds.generateQr_Banner_Size)[0] as String?)
                            ?.let { it1 ->
                                (PresetIds.getBannerSize(context,
                                    PresetIds.generateQrActivity,
                                    PresetIds.generateQr_Banner_Collapsible)[0] as String?)
                                    ?.let { it2 ->
                                        BannerAd.loadBannerAd(
                                            context as Activity,
                                            it,
                                            layout,
                                            it1,
                                            it2,
                                            adSlot,
                                            adTag,
                                            adPosition,
                                            false
                                        )
                                    }
                            }
                    }
            }
            // Otherwise show the native_GenerateQr ad
            else {
                // widthRef.element is read at call time, so a width updated between resumes is the
                // one used. The native path passes the whole id list, not just its first entry.
                NativeAdController.showNativeAd(
                    context as Activity,
                    PresetIds.getAdIdsAsArrayList(context,
                        PresetIds.generateQrActivity,
                        PresetIds.native_GenerateQr),
                    layout,
                    widthRef.element,
                    true,
                    layoutId,
                    screenTag,
                    adTag,
                    adSlot,
                    NativeAdCallback(reloadOnResume, 2),
                    false
                )
            }
            // This runs after either branch, whether or not an ad was actually requested.
            adShownState.value = false
        }
    }
}
