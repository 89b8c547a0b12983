/*
 * Draws the splash screen inside a constraint layout scope. It records the scope's helpers hash,
 * resets the scope, and creates five refs. It then emits the icon and title, either a spinner or a
 * fraction-based progress bar, and the loading text, each tied to its ref through a remembered
 * constraint block. Only when AdGate.enabled() is false does it also host a FrameLayout for the
 * native ad, read and cache the template settings, and launch SplashNativeAdCollector. Finally,
 * onLoaded is scheduled as a side effect when the helpers hash changed during the run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // helpersHashCode is internal to constraintlayout-compose
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class) // composer.consume
package app.ui3

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import app.ads.AdGate
import app.constraints.TwoRefConstraintLambda
import app.layout.ViewFactoryLambda
import app.screens.stringFromRes

import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

import kotlin.jvm.internal.Lambda

/** Constraint layout content of the splash screen: icon, app name, progress, loading text and native ad. */
class SplashScreenContent(
    @JvmField val visibleState: MutableState<Unit>,
    @JvmField val animState: ConstraintLayoutScope,
    @JvmField val onLoaded: () -> Unit,
    @JvmField val showSpinner: Boolean,
    @JvmField val progressPercent: Int,
    @JvmField val context: Context,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, flags 2 skips, while 0 or 3 runs.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // visibleState is written on every non-skipped run, before any content is emitted.
        visibleState.value = Unit
        // The hash is captured before reset so that it can be compared at the end. Any helper
        // added while building the content changes the hash and triggers onLoaded.
        val helpersHashCode = animState.helpersHashCode
        animState.reset()
        composer.startReplaceGroup(-1486235968)
        // Destructuring fixes the order: icon, title, progress, loading text and ad. Other blocks
        // refer to these positions.
        val (iconRef, titleRef, progressRef, loadingRef, adRef) = animState.createRefs()
        val icon = H.i_2.n0(R.drawable.app_icon, composer, 0)
        com.bumptech.glide.c_2.c(
            icon, null, with(animState) { Modifier.constrainAs(iconRef, SplashConstraints.icon) },
            null, null, 0f, null, composer, 56, 120,
        )
        val appName = stringFromRes(composer, R.string.app_name)
        val textColor = S0.u_2.b
        val titleSize = G.d_2.I(18)
        composer.startReplaceGroup(-1294851478)
        val iconChanged = composer.changed(iconRef)
        var titleBlock = composer.rememberedValue()
        if (iconChanged || titleBlock === Composer.Empty) {
            // The title block is rebuilt only when iconRef changes or no block is cached yet.
            titleBlock = RefConstraintLambda(iconRef, 20)
            composer.updateRememberedValue(titleBlock)
        }
        val titleConstraints = titleBlock as (ConstrainScope) -> Unit
        composer.endReplaceGroup()
        w0.E1_2.a(
            appName, with(animState) { Modifier.constrainAs(titleRef, titleConstraints) }, textColor, titleSize,
            null, null, FontFamily(Font(R.font.roboto_bold)), 0L, null, null, 0L,
            0, false, 0, 0, null, null, composer, 3456, 0, 130992,
        )
        // The two branches use different group keys, so switching showSpinner does not let one
        // branch read the other's cached constraint block.
        if (showSpinner) {
            composer.startReplaceGroup(-1485395156)
            composer.startReplaceGroup(-1294838686)
            // In the spinner branch the progress view depends only on titleRef, and no progress
            // value is passed.
            val titleChanged = composer.changed(titleRef)
            var progressBlock = composer.rememberedValue()
            if (titleChanged || progressBlock === Composer.Empty) {
                progressBlock = RefConstraintLambda(titleRef, 21)
                composer.updateRememberedValue(progressBlock)
            }
            val progressConstraints = progressBlock as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            w0.x0_2.b(with(animState) { Modifier.constrainAs(progressRef, progressConstraints) }, S0.u_2.g, 0L, 0, composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1484888337)
            composer.startReplaceGroup(-1294822385)
            // Here the progress bar is constrained by both the title and the loading text, so a
            // change in either ref rebuilds its block.
            val refsChanged = composer.changed(titleRef) or composer.changed(loadingRef)
            var progressBlock = composer.rememberedValue()
            if (refsChanged || progressBlock === Composer.Empty) {
                progressBlock = TwoRefConstraintLambda(titleRef, loadingRef, 20)
                composer.updateRememberedValue(progressBlock)
            }
            val progressConstraints = progressBlock as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            val progressModifier = with(animState) { Modifier.constrainAs(progressRef, progressConstraints) }
            val progressColor = S0.u_2.g
            // The percentage becomes a fraction by float division, so 45 gives 0.45f. No clamping
            // happens here, so 150 would give 1.5f.
            w0.x0_2.c(progressPercent / 100.0f, progressModifier, progressColor, 0L, 0, composer, 384)
            composer.endReplaceGroup()
        }
        val loadingText = stringFromRes(composer, R.string.loading_data)
        val loadingSize = G.d_2.I(14)
        composer.startReplaceGroup(-1294801147)
        // The loading text is constrained to the progress ref, which exists in both branches, so
        // this block is shared by them.
        val progressChanged = composer.changed(progressRef)
        var loadingBlock = composer.rememberedValue()
        if (progressChanged || loadingBlock === Composer.Empty) {
            loadingBlock = RefConstraintLambda(progressRef, 22)
            composer.updateRememberedValue(loadingBlock)
        }
        val loadingConstraints = loadingBlock as (ConstrainScope) -> Unit
        composer.endReplaceGroup()
        w0.E1_2.a(
            loadingText, with(animState) { Modifier.constrainAs(loadingRef, loadingConstraints) }, textColor, loadingSize,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            3456, 0, 131056,
        )
        composer.startReplaceGroup(-1294794464)
        // Ad visibility starts true and is remembered across runs; it is only handed to the
        // collector here.
        var adState = composer.rememberedValue()
        if (adState === Composer.Empty) {
            adState = mutableStateOf(true, structuralEqualityPolicy())
            composer.updateRememberedValue(adState)
        }
        val adVisible = adState as MutableState<Boolean>
        composer.endReplaceGroup()
        val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
        // All of the ad hosting below is composed only when this returns false.
        val enabled = AdGate.enabled()
        composer.startReplaceGroup(-1294782905)
        if (!enabled) {
            composer.startReplaceGroup(-1294788032)
            var cachedLayout = composer.rememberedValue()
            if (cachedLayout === Composer.Empty) {
                // The FrameLayout is created once for this context and kept for later runs.
                cachedLayout = FrameLayout(context)
                composer.updateRememberedValue(cachedLayout)
            }
            val splashLayout = cachedLayout as FrameLayout
            composer.endReplaceGroup()
            (context as SplashActivity).adError.value = splashLayout
            composer.startReplaceGroup(-1294782531)
            // A second slot stores the same FrameLayout instance, so adLayout and splashLayout
            // refer to one view.
            var cachedAdLayout = composer.rememberedValue()
            if (cachedAdLayout === Composer.Empty) {
                composer.updateRememberedValue(splashLayout)
                cachedAdLayout = splashLayout
            }
            val adLayout = cachedAdLayout as FrameLayout
            composer.endReplaceGroup()
            // The hosted view is the cached layout, with a background color from R.color.ad_bg,
            // constrained to adRef.
            androidx.compose.ui.viewinterop.a_2.b(
                ViewFactoryLambda(splashLayout, 12),
                with(animState) {
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.b(Modifier, 1.0f),
                            G.d_2.v(composer, R.color.ad_bg),
                            S0.M_2.a,
                        ),
                    ).constrainAs(adRef, SplashConstraints.ad)
                },
                null, composer, 0, 4,
            )
            composer.startReplaceGroup(-1294760731)
            var cachedBgColor = composer.rememberedValue()
            if (cachedBgColor === Composer.Empty) {
                // The first element of the returned array is cached once, so later runs do not
                // reread it.
                cachedBgColor = PresetIds.getNativeTemplateBgColor(context, arrayOf(PresetIds.splashActivity, PresetIds.splash_Native_Temp_Bg_Color))[0] as String?
                composer.updateRememberedValue(cachedBgColor)
            }
            val bgColor = cachedBgColor as String?
            composer.endReplaceGroup()
            // A null background color throws NullPointerException here instead of reaching the
            // collector.
            bgColor!!
            composer.startReplaceGroup(-1294752246)
            var cachedBtnType = composer.rememberedValue()
            if (cachedBtnType === Composer.Empty) {
                cachedBtnType = NativeAdController.getTemplateBtnType(context, arrayOf(PresetIds.splashActivity, PresetIds.splash_Native_Temp_Btn_Type))
                composer.updateRememberedValue(cachedBtnType)
            }
            // The cached value is read as any Number and converted to Int.
            val btnType = (cachedBtnType as Number).toInt()
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1294743578)
            var cachedBtnColor = composer.rememberedValue()
            if (cachedBtnColor === Composer.Empty) {
                cachedBtnColor = PresetIds.getNativeTemplateBgColor(context, arrayOf(PresetIds.splashActivity, PresetIds.splash_Native_Temp_Btn_Color))[0] as String?
                composer.updateRememberedValue(cachedBtnColor)
            }
            val btnColor = cachedBtnColor as String?
            composer.endReplaceGroup()
            // As with the background color, a null button color throws here.
            btnColor!!
            composer.startReplaceGroup(-1294735096)
            var cachedBgType = composer.rememberedValue()
            if (cachedBgType === Composer.Empty) {
                cachedBgType = NativeAdController.getTemplateBgType(context, arrayOf(PresetIds.splashActivity, PresetIds.splash_Native_Temp_Bg_Type))
                composer.updateRememberedValue(cachedBgType)
            }
            val bgType = (cachedBgType as Number).toInt()
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1294726640)
            var cachedFlag = composer.rememberedValue()
            if (cachedFlag === Composer.Empty) {
                // The collector's enabled flag is a remembered constant true.
                cachedFlag = true
                composer.updateRememberedValue(cachedFlag)
            }
            val collectEnabled = cachedFlag as Boolean
            composer.endReplaceGroup()
            // Unlike the other settings, the template is read again on every run without caching.
            val template = NativeAdController.getTemplate(context, arrayOf(PresetIds.splashActivity, PresetIds.splash_Native_Temp))
            launchedEffect(
                owner,
                SplashNativeAdCollector(owner, context, adLayout, template, btnType, btnColor, bgColor, bgType, adVisible, collectEnabled),
                composer,
            )
        }
        // These two calls close the ad group and then the outer group opened before the refs were
        // created.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // onLoaded is scheduled only when building this content changed the scope's helpers hash.
        if (animState.helpersHashCode != helpersHashCode) {
            sideEffect(onLoaded, composer)
        }
    }
}
