/*
 * Reloads the gallery-scan ad each time a lifecycle owner is resumed. LifecycleAdLoadCoroutine
 * hands all of its inputs to one ResumedAdReload and runs it through repeatOnLifecycle, so the
 * block starts on every entry into RESUMED and is cancelled when the owner drops below it.
 * ResumedAdReload reads PresetIds remote-config strings to decide whether to reload and whether to
 * show a banner or a native ad. It then clears the shared reloadRequested state, which callers set
 * to true to force one reload on the next resume.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.actions.AdStateAction
import com.zenlatia.qrreader.adsClasses.BannerAd
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Runs [ResumedAdReload] every time [lifecycleOwner] comes back into RESUMED.
 */
class LifecycleAdLoadCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val adContainer: FrameLayout,
    val layoutRef: Ref.IntRef,
    val nativeOption: Int,
    val nativeLabel: String,
    val adLabel: String,
    val adOption: Int,
    val reloadRequested: MutableState<Boolean>,
    val adFlag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends here until the lifecycle is destroyed, and every RESUMED run
        // calls the same ResumedAdReload instance built once below.
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            ResumedAdReload(
                context,
                adContainer,
                layoutRef,
                nativeOption,
                nativeLabel,
                adLabel,
                adOption,
                reloadRequested,
                adFlag,
            ),
        )
    }
}

/**
 * Reads ScanFromGallery_Reload_OnResume. If it is true or [reloadRequested] is set,
 * reloads the ad (banner or native, based on ScanFromGallery_Banner_Enabled),
 * then clears [reloadRequested].
 */
class ResumedAdReload(
    val context: Context,
    val adContainer: FrameLayout,
    val layoutRef: Ref.IntRef,
    val nativeOption: Int,
    val nativeLabel: String,
    val adLabel: String,
    val adOption: Int,
    val reloadRequested: MutableState<Boolean>,
    val adFlag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = PresetIds
        val reloadOnResumeKeys = arrayOf(ids.scanFromGalleryActivity, ids.scanFromGallery_Reload_OnResume)
        // The flag is the first list entry compared with the string "true", so any other text,
        // "True" included, means no reload on resume.
        val reloadOnResume = ids.getAdIdsAsArrayList(context, *reloadOnResumeKeys)[0] == "true"
        Log.d("shouldReloadAd", "RESUMED $reloadOnResume")
        val reloadOnResumeFlagKeys = arrayOf(ids.scanFromGalleryActivity, ids.scanFromGallery_Reload_OnResume)
        // Only logs the boolean form of the same setting; the decision below uses the string
        // compared above.
        Log.d(
            "shouldReloadAd",
            "RESUMED " + ids.getAdBooleanValue(context, *reloadOnResumeFlagKeys)[0].toString()
        )
        // Example: setting "false" with reloadRequested true loads once, then the flag is cleared
        // so the next resume loads nothing; setting "true" reloads on every resume.
        if (reloadOnResume || reloadRequested.value) {
            val bannerEnabled = ids.getAdIdsAsArrayList(
                context,
                ids.scanFromGalleryActivity,
                ids.scanFromGallery_Banner_Enabled,
            )[0] == "true"
            if (bannerEnabled) {
                // The context is cast to Activity, so this path needs an Activity context and
                // throws ClassCastException otherwise.
                val activity = context as Activity
                // Any ad position other than position_Top, a missing one included, puts the banner
                // at the bottom.
                val position = if (
                    ids.getAdIdsAsArrayList(activity, ids.scanFromGalleryActivity, ids.scanFromGallery_Ad_Position)[0] ==
                    ids.position_Top
                ) "top" else "bottom"
                val adIds = ids.getAdIdsAsArrayList(context, ids.scanFromGalleryActivity, ids.banner_ScanFromGallery)
                // The banner loads only when the ad ids, size and collapsible setting are all
                // non-null; if any is null nothing is shown, yet reloadRequested is still cleared.
                if (adIds != null) {
                    val bannerSize = ids.getBannerSize(
                        context,
                        ids.scanFromGalleryActivity,
                        ids.scanFromGallery_Banner_Size,
                    )[0] as String?
                    if (bannerSize != null) {
                        val collapsible = ids.getBannerSize(
                            context,
                            ids.scanFromGalleryActivity,
                            ids.scanFromGallery_Banner_Collapsible,
                        )[0] as String?
                        if (collapsible != null) {
                            BannerAd.loadBannerAd(
                                activity,
                                adIds,
                                adContainer,
                                bannerSize,
                                collapsible,
                                adOption,
                                adLabel,
                                position,
                                false,
                            )
                        }
                    }
                }
            } else {
                val activity = context as Activity
                val adIds = ids.getAdIdsAsArrayList(context, ids.scanFromGalleryActivity, ids.native_ScanFromGallery)
                // The native layout id is read from layoutRef on each resume, so a change to that
                // ref between resumes applies to the next reload.
                NativeAdController.showNativeAd(
                    activity,
                    adIds,
                    adContainer,
                    layoutRef.element,
                    true,
                    nativeOption,
                    nativeLabel,
                    adLabel,
                    adOption,
                    AdStateAction(adFlag, 5),
                    false,
                )
            }
            // Cleared after either branch, so one outside request yields exactly one reload.
            reloadRequested.value = false
        }
    }
}
