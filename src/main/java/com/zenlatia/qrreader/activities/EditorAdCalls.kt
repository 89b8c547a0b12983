/*
 * Adapts ad-setting lookups for the editor: each getter takes one setting key as a plain String,
 * wraps it in a one-element array and spreads it into the vararg of the call it forwards to,
 * together with the context and the screen key. showNativeAd passes its eleven arguments through
 * in the same order.
 */
package com.zenlatia.qrreader.activities

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

// The editor's ad calls (EditorActivity.onResume) name the screen key and the setting key.
fun PresetIds.getAdTemp(context: Context, activity: String, adPos: String) = getAdTemp(context, activity, *arrayOf(adPos))
/**
 * The spread turns the single key into a vararg of length one, so callers never build arrays
 * themselves.
 */
fun PresetIds.getAdIdsAsArrayList(context: Context, activity: String, adId: String) = getAdIdsAsArrayList(context, activity, *arrayOf(adId))
fun PresetIds.getBannerSize(context: Context, activity: String, bannerSize: String) = getBannerSize(context, activity, *arrayOf(bannerSize))
fun PresetIds.getNativeTemplateBgColor(context: Context, activity: String, templateBgColor: String) =
    getNativeTemplateBgColor(context, activity, *arrayOf(templateBgColor))
fun PresetIds.getNativeTemplateBtnColor(context: Context, activity: String, nativeTempBtnColor: String) =
    getNativeTemplateBtnColor(context, activity, *arrayOf(nativeTempBtnColor))
/**
 * The native template lookups follow the same one-key pattern, on NativeAdController instead of
 * PresetIds.
 */
fun NativeAdController.getTemplate(context: Context, activity: String, nativeTemp: String) = getTemplate(context, activity, *arrayOf(nativeTemp))
fun NativeAdController.getTemplateBtnType(context: Context, activity: String, templateBtnType: String) =
    getTemplateBtnType(context, activity, *arrayOf(templateBtnType))
fun NativeAdController.getTemplateBgType(context: Context, activity: String, templateBgType: String) =
    getTemplateBgType(context, activity, *arrayOf(templateBgType))

/**
 * isEnableNativeAnim is passed as a lambda, so the receiving code decides when, or whether, to
 * read it.
 */
fun NativeAdController.showNativeAd(
    activity: Activity,
    adId: ArrayList<String>,
    frameLayout: FrameLayout,
    nativeTemp: Int,
    isRefreshAd: Boolean,
    selectedBtnTemp: Int,
    btnColor: String,
    nativeTempBgColor: String,
    nativeTempBgType: Int,
    isEnableNativeAnim: () -> Boolean,
    isShowingOnIntersitial: Boolean,
) = showNativeAd(activity, adId, frameLayout, nativeTemp, isRefreshAd, selectedBtnTemp, btnColor, nativeTempBgColor,
    nativeTempBgType, isEnableNativeAnim, isShowingOnIntersitial)
