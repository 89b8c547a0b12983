package com.zenlatia.qrreader.activities

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.premium.PremiumState
import app.resources.Color2
import app.ui3.LifecycleAdCollector
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

/**
 * The home screen's native ad below the tabs, as MainScreenContent's non-premium branch lays it out:
 * a container whose ad LifecycleAdCollector loads on every resume, in the template and styles the
 * remote config names for the home screen. Nothing for premium users.
 */
@Composable
fun HomeNativeAd() {
    if (PremiumState.isPremium()) return
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val adState = remember { mutableStateOf(true) }
    val adContainer = remember { FrameLayout(context) }
    val home = PresetIds.homeActivity
    val bgColor = remember { PresetIds.getNativeTemplateBgColor(context, home, PresetIds.home_Native_Temp_Bg_Color)[0] }
    val btnType = remember { NativeAdController.getTemplateBtnType(context, home, PresetIds.home_Native_Temp_Btn_Type) }
    val btnColor = remember { PresetIds.getNativeTemplateBgColor(context, home, PresetIds.home_Native_Temp_Btn_Color)[0] }
    val bgType = remember { NativeAdController.getTemplateBgType(context, home, PresetIds.home_Native_Temp_Bg_Type) }
    val template = Ref.IntRef().apply { element = NativeAdController.getTemplate(context, home, PresetIds.home_Native_Temp) }
    AndroidView({ adContainer }, Modifier.fillMaxWidth().wrapContentHeight().background(colorResource(Color2.ad_bg)))
    // MainScreenContent's showAds: the loader runs once the remote config has stored the home screen's values.
    val showAds = remember { PresetIds.getAdIdsAsArrayList(context, home, PresetIds.home_Reload_OnResume).isNotEmpty() }
    if (showAds) {
        LaunchedEffect(owner) {
            LifecycleAdCollector(owner, context, adContainer, template, btnType, btnColor, bgColor, bgType, adState, true, null).invoke(this)
        }
    }
}
