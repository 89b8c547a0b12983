package app.dispatch

import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

// PresetIds' keys in the getter form SwitchRunnable calls them by.
fun PresetIds.getHomeActivity(): String = HomeActivity
fun PresetIds.getInterstitial_Home(): String = Interstitial_Home
fun PresetIds.getSplashActivity(): String = SplashActivity
fun PresetIds.getInterstitial_Splash(): String = Interstitial_Splash
fun PresetIds.getApp_Open_Ad_Splash_Enable(): String = App_Open_Ad_Splash_Enable
