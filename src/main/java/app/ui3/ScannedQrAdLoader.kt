/*
 * Loads either a banner or a native ad into a FrameLayout for the scanned-QR screen, using preset
 * values read through PresetIds. load does work only when the reload-on-resume preset reads "true"
 * or reloadState is set, and it clears reloadState afterwards, so setting the flag triggers a
 * single load. The banner-enabled preset chooses between the BannerAd and NativeAdController
 * paths. The constructor values are passed to those calls as they are.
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
import java.util.ArrayList
import kotlin.jvm.internal.Ref

public class ScannedQrAdLoader(
    private val context: Context,
    private val layout: FrameLayout,
    private val countRef: Ref.IntRef,
    private val placement: Int,
    private val nativeKey: String,
    private val bannerKey: String,
    private val adSlot: Int,
    private val reloadState: MutableState<Boolean>,
    private val isReloadEnabled: Boolean,
) {
    /**
     * Each preset lookup reads element 0, so an empty result throws. Both ad paths cast the
     * context to Activity, so a context that is not an Activity throws ClassCastException once a
     * load starts.
     */
    public fun load() {
        val reloadOnResume =
            PresetIds.getAdIdsAsArrayList(
                context,
                PresetIds.scannedQrActivity,
                PresetIds.scannedQr_Reload_OnResume,
            )[0] == "true"
        Log.d("shouldReloadAd", "RESUMED " + reloadOnResume)
        Log.d("shouldReloadAd",
            "RESUMED " +
                PresetIds.getAdBooleanValue(
                    context,
                    PresetIds.scannedQrActivity,
                    PresetIds.scannedQr_Reload_OnResume,
                )[0],
        )
        // reloadState works as a one-shot request: it is reset only inside this branch, after the
        // ad call has been made.
        if (reloadOnResume || reloadState.value) {
            val bannerEnabledList =
                PresetIds.getAdIdsAsArrayList(context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Banner_Enabled)
            val bannerEnabled: Boolean = bannerEnabledList[0] == "true"
            if (bannerEnabled) {
                val positionList =
                    PresetIds.getAdIdsAsArrayList(context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Ad_Position)
                // Any position value other than PresetIds.position_Top, including an unexpected
                // one, maps to "bottom".
                val bannerPosition: String =
                    if (positionList[0] == PresetIds.position_Top) "top" else "bottom"
                val adIdsList: ArrayList<String>? =
                    PresetIds.getAdIdsAsArrayList(context, PresetIds.scannedQrActivity, PresetIds.banner_ScannedQr)
                val adIds = adIdsList
                if (adIds != null) {
                    val bannerSizes =
                        PresetIds.getBannerSize(context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Banner_Size)
                    // A null size or collapsible value skips the banner load without falling back
                    // to the native ad.
                    val bannerSize = bannerSizes[0] as String?
                    if (bannerSize != null) {
                        val collapsibleList =
                            PresetIds.getBannerSize(context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Banner_Collapsible)
                        val collapsible = collapsibleList[0] as String?
                        if (collapsible != null) {
                            BannerAd.loadBannerAd(
                                context as Activity,
                                adIds,
                                layout,
                                bannerSize,
                                collapsible,
                                adSlot,
                                bannerKey,
                                bannerPosition,
                                false,
                            )
                        }
                    }
                }
            } else {
                // countRef.element is read when this call is made, so the native controller gets
                // the count current at the time load runs, not the value at construction.
                NativeAdController.showNativeAd(context as Activity, PresetIds.getAdIdsAsArrayList(context, PresetIds.scannedQrActivity, PresetIds.native_ScannedQr),
                    layout,
                    countRef.element,
                    true,
                    placement,
                    nativeKey,
                    bannerKey,
                    adSlot,
                    NativeAdCallback(isReloadEnabled, 4),
                    false,
                )
            }
            reloadState.value = false
        }
    }
}
