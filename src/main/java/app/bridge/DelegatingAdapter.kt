/*
 * Adapts one held object to many unrelated callback, provider and builder interfaces, forwarding
 * each call to `delegate`. `type` matters only where a method serves several roles:
 * `onOpenSubMenu` and `onCloseMenu` branch on 16 versus any other value, and `create` branches on
 * 17, 18, 19 or any other value. Every other method casts `delegate` to the one kind it needs, so
 * calling a method meant for another role fails at that cast. The secondary constructors build a
 * suitable delegate and fix the matching type. Because `delegate` is a `var`, it can be replaced
 * after construction, and later calls then act on the new object.
 */
package app.bridge

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.EditText

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.ads.NumberUtils
import app.animation.AnimVector
import app.animation.AnimationStateFactory
import app.animation.DecaySpec
import app.animation.ThresholdAnimations
import app.animation.VectorizedSpec
import app.billing.BillingResult
import app.billing.FloatAnimations
import app.billing.ProductDetailsResult
import app.boundary.LazyFactory
import app.callable.PeerCallable
import app.camera.CameraImage
import app.camera.SettableImage
import app.camera.impl.CameraConfig
import app.camera.impl.ConfigProvider
import app.camera.impl.ImageListener
import app.camera.impl.ImageReaderSource
import app.camera.impl.MetadataBundle
import app.camera.impl.Quirks
import app.camera.info.ImageInfoWrapper
import app.camera.metadata.ImageMetadata
import app.camera.reader.ImageReaderDelegate
import app.camera.relay.ListenerRelay
import app.channel.ResultSink
import app.compat.CompatDelegate
import app.compat.PanelState
import app.concurrent.FutureCallback
import app.content.ContentInfoWrapper
import app.coroutines.ScrollSession
import app.extras.NetworkExtrasReceiver
import app.layout.ChildLayoutParams
import app.loader.CachedLoader
import app.loader.ContextLoader
import app.loader.FetcherFactory
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ModelCache
import app.loader.ResourceLoader
import app.loader.UriLoader
import app.log.LinePrinter
import app.log.PrintableException
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.SubMenuModel
import app.menu.presenter.MenuPresenterBase
import app.mlkit.ScannerModule
import app.motion.ViewPagerBinding
import app.purchase.ContextHolder
import app.rewarded.RewardedAdHolder
import app.snap.FlingAnimations
import app.snap.FlingAnimator
import app.snap.FlingResult
import app.snap.StepCallback
import app.util.wrapper.MultiWrapper
import app.viewcompat.ContentInfoBuilder
import app.viewcompat.ContentInfoModel
import app.viewcompat.InsetsImpl
import app.viewcompat.InsetsListener
import app.viewcompat.ViewSupport
import app.viewcompat.WindowInsetsModel
import app.webkit.MessageListener
import app.webkit.WebMessageData
import app.widget.ScreenEffectHolder

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo
import com.google.android.gms.internal.mlkit_vision_barcode.zzws
import com.mbridge.msdk.out.SDKInitStatusListener
import com.vungle.ads.F_2
import com.vungle.ads.o0_2
import com.vungle.ads.r_2
import com.vungle.mediation.VungleInterstitialAdapter

import java.io.PrintStream
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor

import net.premiumads.sdk.admob.PremiumRewardedAd

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException

/**
 * One class serving many callback roles: [type] selects the role and [delegate] holds its target.
 */
class DelegatingAdapter(
    var delegate: Any?,
    val type: Int,
) : WebMessageListenerBoundaryInterface, ImageReaderSource, ConfigProvider, FutureCallback,
    zzwo, F_2, ContentInfoBuilder, OnUserEarnedRewardListener, VectorizedSpec, LinePrinter, ProviderFactory,
    FlingAnimator, MenuCallback, LoaderFactory, FetcherFactory, InsetsListener,
    InneractiveFullScreenAdRewardedListener, SDKInitStatusListener {

    /**
     * The context is wrapped in a ContextHolder built with 17, and the adapter takes type 15.
     */
    constructor(context: Context) :
        this(ContextHolder(context, 17), 15)

    /**
     * If the quirks hold no CaptureSessionOnClosedNotCalledQuirk, the nullable cast lets
     * `delegate` start as null.
     */
    constructor(quirks: Quirks) :
        this(quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?, 1)

    constructor(editText: EditText) :
        this(ScreenEffectHolder(editText), 2)

    /**
     * Only type 17 gets a ModelCache delegate, which `create` later hands to a CachedLoader. Every
     * other type starts with a null delegate, which must be assigned before any method casts it.
     */
    constructor(type: Int) :
        this(if (type == 17) ModelCache(7) else null, type)

    /**
     * Wraps the array with big-endian order and cuts it off at `limit`. For example, bytes of
     * length 10 with limit 6 leave positions 0 to 5 readable. The cast to Buffer calls the `limit`
     * that returns Buffer, and the result is cast back to ByteBuffer.
     */
    constructor(
        bytes: ByteArray, limit: Int
    ) : this(
        (ByteBuffer.wrap(bytes)
            .order(ByteOrder.BIG_ENDIAN) as Buffer)
            .limit(limit) as ByteBuffer, 21
    )

    /**
     * `build` and the three ContentInfo setters cast the delegate made here to
     * ContentInfo.Builder.
     */
    constructor(
        clipData: ClipData, type: Int
    ) : this(
        com.google.android.gms.internal.ads.b_2.i(clipData, type),
        22
    )

    /**
     * A non-null vector selects ThresholdAnimations and a null one selects FloatAnimations. Either
     * is wrapped in the ViewPagerBinding that `valueAt`, `velocityAt`, `endVelocity` and
     * `durationNanos` forward to.
     */
    constructor(height: Float, width: Float, vector: AnimVector?) :
        this(
            ViewPagerBinding(
                if (vector != null) ThresholdAnimations(height, width, vector) else FloatAnimations(height, width)
            ),
            11
        )

    override fun valueAt(playTime: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector =
        (this.delegate as ViewPagerBinding).valueAt(playTime, initial, target, initialVelocity)

    /**
     * This and the other image-reader methods forward directly to an ImageReaderDelegate, except
     * `nextImage` and `latestImage`, which wrap their result.
     */
    override fun imageFormat(): Int = (this.delegate as ImageReaderDelegate).imageFormat()

    override fun velocityAt(playTime: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector =
        (this.delegate as ViewPagerBinding).velocityAt(playTime, initial, target, initialVelocity)

    /**
     * Returns true on type 16 whatever happens. On other types, returns true only when the
     * presenter's callback exists and accepts the submenu.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean =
        when (this.type) {
            16 -> {
                // Only the root menu is reported. The window callback is told about it only when
                // there is an action bar, the callback is non-null and the delegate is not
                // destroyed, with 108 passed as the feature id.
                if (menu === menu.rootMenu()) {
                    val res = this.delegate as CompatDelegate
                    if (res.hasActionBar) {
                        val cb: Window.Callback? = res.window.getCallback()
                        if (cb != null && !res.destroyed) {
                            cb.onMenuOpened(108, menu)
                        }
                    }
                }
                true
            }
            else -> {
                val nvhdSelector = this.delegate as MenuPresenterBase
                val browserList =
                    if (menu !== nvhdSelector.menu) {
                        Objects.requireNonNull((menu as SubMenuModel).item)
                        val actionMenuPresenter: MenuCallback? = nvhdSelector.callback
                        actionMenuPresenter != null && actionMenuPresenter.onOpenSubMenu(menu)
                    } else {
                        false
                    }
                browserList
            }
        }

    override fun endVelocity(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector =
        (this.delegate as ViewPagerBinding).endVelocity(initial, target, initialVelocity)

    /**
     * Chooses the loader by type. Type 17 wraps the ModelCache, and type 18 pairs the Resources
     * delegate with the registry's Uri-to-AssetFileDescriptor loader. Type 19 passes this adapter
     * itself, whose `fetcherFor` casts the delegate to ContentResolver. Any other type treats the
     * delegate as a Context.
     */
    override fun create(registry: LoaderRegistry): Loader<*> =
        when (this.type) {
            17 -> CachedLoader(this.delegate as ModelCache, 1)
            18 -> {
                val loader = registry.get(Uri::class.java, AssetFileDescriptor::class.java)
                ResourceLoader(this.delegate as Resources, loader)
            }
            19 -> UriLoader(this)
            else -> ContextLoader(this.delegate as Context, 1)
        }

    override fun setImageListener(listener: ImageListener, executor: Executor) {
        // The delegate reader is given the relay, built with this adapter and the caller's
        // listener, rather than the listener itself.
        val relay = ListenerRelay(4, this, listener)
        (this.delegate as ImageReaderDelegate).setImageListener(relay, executor)
    }

    override fun setFlags(flags: Int) {
        com.google.android.gms.internal.ads.b_2.t(this.delegate as ContentInfo.Builder, flags)
    }

    override fun surface(): Surface = (this.delegate as ImageReaderDelegate).surface()

    /**
     * Reports the delegate factory's features. Contrast `getSupportedFeatures`, which reports the
     * fixed list this adapter advertises.
     */
    override fun webViewFeatures(): Array<String> =
        (this.delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()

    override fun nextImage(): CameraImage? = wrapImage((this.delegate as ImageReaderDelegate).nextImage())

    /**
     * Always false. The cast still throws if the delegate is not a ViewPagerBinding.
     */
    override fun isInfinite(): Boolean {
        this.delegate as ViewPagerBinding
        return false
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (this.type) {
            16 -> {
                // A submenu is resolved to its root, because panels are matched by the root menu
                // they hold.
                var closedMenu = menu
                val rootMenu = closedMenu.rootMenu()
                var flag = false
                if (rootMenu !== menu) {
                    flag = true
                }
                if (flag) {
                    closedMenu = rootMenu
                }

                val nvhdSelector = this.delegate as CompatDelegate
                var panel: PanelState? = null
                val panels: Array<PanelState?>? = nvhdSelector.panels
                if (panels != null) {
                    // The first non-null panel whose menu is the same object as the resolved menu
                    // wins. If `panels` is null or nothing matches, nothing is closed.
                    for (candidate in panels) {
                        if (candidate != null && candidate.menu === closedMenu) {
                            panel = candidate
                            break
                        }
                    }
                }

                if (panel != null) {
                    // When a submenu closed, the panel-closed callback runs with the root menu
                    // first, and the panel is then closed fully regardless of
                    // `allMenusAreClosing`.
                    if (flag) {
                        nvhdSelector.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        nvhdSelector.closePanel(panel, true)
                    } else {
                        nvhdSelector.closePanel(panel, allMenusAreClosing)
                    }
                }
            }
            else -> {
                // Closing a submenu also closes its parent's root menu with false before the
                // presenter's callback, if any, is told.
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val actionMenuPresenter3: MenuCallback? = (this.delegate as MenuPresenterBase).callback
                if (actionMenuPresenter3 != null) {
                    actionMenuPresenter3.onCloseMenu(menu, allMenusAreClosing)
                }
            }
        }
    }

    override fun build(): ContentInfoModel =
        ContentInfoModel(ContentInfoWrapper((this.delegate as ContentInfo.Builder).build()))

    override fun close() = (this.delegate as ImageReaderDelegate).close()

    /**
     * `createWebView`, `getStatics` and `getWebkitToCompatConverter` take the delegate factory's
     * result, pass it through `LazyFactory.proxy` and cast it to the named boundary interface.
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface =
        LazyFactory.proxy(WebViewProviderBoundaryInterface::class.java, (this.delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)) as WebViewProviderBoundaryInterface

    override fun durationNanos(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long =
        (this.delegate as ViewPagerBinding).durationNanos(initial, target, initialVelocity)

    override fun getHeight(): Int = (this.delegate as ImageReaderDelegate).getHeight()

    override fun getStatics(): StaticsBoundaryInterface =
        LazyFactory.proxy(StaticsBoundaryInterface::class.java, (this.delegate as WebViewProviderFactoryBoundaryInterface).getStatics()) as StaticsBoundaryInterface

    override fun getSupportedFeatures(): Array<String> =
        arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        LazyFactory.proxy(WebkitToCompatConverterBoundaryInterface::class.java, (this.delegate as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()) as WebkitToCompatConverterBoundaryInterface

    override fun getWidth(): Int = (this.delegate as ImageReaderDelegate).getWidth()

    override fun latestImage(): CameraImage? = wrapImage((this.delegate as ImageReaderDelegate).latestImage())

    override fun maxImages(): Int = (this.delegate as ImageReaderDelegate).maxImages()

    /**
     * Returns the delegate itself, so this role requires the delegate to be a CameraConfig.
     */
    override fun config(): CameraConfig = this.delegate as CameraConfig

    /**
     * Each Vungle callback forwards to the object `VungleInterstitialAdapter.k` returns, only when
     * that is non-null. `onAdEnd` maps to `onAdClosed` and `onAdStart` maps to `onAdOpened`.
     */
    override fun onAdClicked(vungleAd: r_2?) {
        val adapter = this.delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter)
        }
    }

    override fun onAdEnd(ad: r_2?) {
        val adapter = this.delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter)
        }
    }

    override fun onAdFailedToLoad(vungleAd: r_2?, adError: o0_2?) {
        val error = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
        val adapter = this.delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, error)
        }
    }

    /**
     * A play failure is only logged. Unlike a load failure, it is not forwarded.
     */
    override fun onAdFailedToPlay(vungleAd: r_2?, adError: o0_2?) {
        val error = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
    }

    override fun onAdImpression(vungleAd: r_2?) {}

    override fun onAdLeftApplication(vungleAd: r_2?) {
        val adapter = this.delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(vungleAd: r_2?) {
        val adapter = this.delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter)
        }
    }

    /**
     * The default reward is reported before the video completion, in that order.
     */
    override fun onAdRewarded(inneractiveAdSpot: InneractiveAdSpot) {
        val r = this.delegate as RewardedAdHolder
        r.adCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD)
        r.adCallback.onVideoComplete()
    }

    override fun onAdStart(vungleAd: r_2?) {
        val adapter = this.delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter)
        }
    }

    override fun onFailure(e: Throwable) {
        (this.delegate as androidx.concurrent.futures.k).b(e)
    }

    override fun onInitFail(message: String?) {
        // The error is built with code 105 and the SDK message, and only its message reaches the
        // callback. The full error goes to the log after that.
        val registrationEvent: AdError = NumberUtils.adError(105, message)
        (this.delegate as InitializationCompleteCallback).onInitializationFailed(registrationEvent.getMessage())
        Log.w(MintegralMediationAdapter.TAG, registrationEvent.toString())
    }

    override fun onInitSuccess() {
        (this.delegate as InitializationCompleteCallback).onInitializationSucceeded()
    }

    @Throws(JSONException::class)
    override fun onPostMessage(returnValue: WebView?, webMessageParams: InvocationHandler?, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: InvocationHandler?) {
        // Every port is wrapped in its own MultiWrapper, so the array has one entry per port. With
        // no ports, the array is empty.
        val newMessage = LazyFactory.proxy(WebMessageBoundaryInterface::class.java, webMessageParams) as WebMessageBoundaryInterface
        val ports = newMessage.getPorts()
        val wrappedPorts: Array<MultiWrapper?> = arrayOfNulls<MultiWrapper>(ports.size)
        for (i in ports.indices) {
            val port = ports[i]
            val wrapper = MultiWrapper(25, false)
            wrapper.value = LazyFactory.proxy(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
            wrappedPorts[i] = wrapper
        }
        var msg: WebMessageData? = null
        // With the payload feature, type 0 is read as a string and type 1 as an array buffer. Any
        // other payload type leaves `msg` null, and the listener is then not called. Without the
        // feature, the legacy `getData` value is used.
        if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val messagePayload =
                LazyFactory.proxy(WebMessagePayloadBoundaryInterface::class.java, newMessage.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            when (messagePayload.getType()) {
                0 -> {
                    msg = WebMessageData(messagePayload.getAsString(), wrappedPorts)
                }
                1 -> {
                    msg = WebMessageData(messagePayload.getAsArrayBuffer(), wrappedPorts)
                }
            }
        } else {
            msg = WebMessageData(newMessage.getData(), wrappedPorts)
        }
        msg?.let {
            val replyJSProxy: IsomorphicObjectBoundaryInterface =
                LazyFactory.proxy(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // The peer is obtained from the reply proxy through `getOrCreatePeer`, with a
            // PeerCallable built from the proxy, and is handed to the listener with the message.
            val peer = replyJSProxy.getOrCreatePeer(PeerCallable(replyJSProxy, 4)) as ReplyProxy
            (this.delegate as MessageListener).onPostMessage(returnValue, it, sourceOrigin, isMainFrame, peer)
        }
    }

    /**
     * If passing the result to `a` throws, the throwable goes to `b`, the same call `onFailure`
     * makes.
     */
    override fun onSuccess(result: Any?) {
        val completer = this.delegate as androidx.concurrent.futures.k
        try {
            completer.a(result)
        } catch (e: Throwable) {
            completer.b(e)
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        val rewardedAd = this.delegate as PremiumRewardedAd
        if (rewardedAd.d != null) {
            rewardedAd.d.onUserEarnedReward(item)
        }
    }

    override fun clearImageListener() = (this.delegate as ImageReaderDelegate).clearImageListener()

    /**
     * Casting to `Any?` makes the PrintStream `print` or `println` overload that takes an Object
     * receive the string. `print` does the same.
     */
    override fun println(mbridgeTTEanleAdapter: String?) = (this.delegate as PrintStream).println(mbridgeTTEanleAdapter as Any?)

    override fun onApplyInsets(view: View?, insets: WindowInsetsModel): WindowInsetsModel {
        val layout = this.delegate as CoordinatorLayout
        val currentInsets = layout.p
        // Equal insets cause no work and no layout request. The insets are returned unchanged in
        // both cases.
        if (!Objects.equals(currentInsets, insets)) {
            layout.p = insets
            // Any positive top inset sets `q`. For example, top 24 gives true and top 0 gives
            // false. The layout is marked not to draw only when `q` is false and it has no
            // background.
            layout.q = insets.topInset() > 0
            layout.setWillNotDraw(!layout.q && layout.getBackground() == null)
            val newInsets: InsetsImpl = insets.impl
            if (!newInsets.isConsumed()) {
                var num = 0
                val mapper = layout.getChildCount()
                // Visits children in order and stops early at a child that fits system windows,
                // has a behavior and finds the insets consumed.
                while (num < mapper) {
                    val filter = layout.getChildAt(num)
                    ViewSupport.viewMap
                    if (filter.getFitsSystemWindows() && (filter.getLayoutParams() as ChildLayoutParams).behavior != null && newInsets.isConsumed()) {
                        break
                    }
                    num++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun printThrowable(e: Throwable) {
        // The stream may be null. A PrintableException prints itself through `printTo`, and any
        // other throwable uses `printStackTrace`.
        val stream = this.delegate as PrintStream?
        if (e is PrintableException) e.printTo(stream) else e.printStackTrace(stream)
    }

    override fun printLine() = (this.delegate as PrintStream).println()

    override fun setExtras(extras: Bundle?) {
        com.google.android.gms.internal.ads.b_2.v(this.delegate as ContentInfo.Builder, extras)
    }

    /**
     * The animation state starts at 0 with the given velocity. `initialValue` is passed separately
     * to `animateDecay`, with the delegate as the DecaySpec.
     */
    override suspend fun animate(
        scope: ScrollSession,
        initialValue: Float,
        initialVelocity: Float,
        onStep: StepCallback
    ): FlingResult =
        FlingAnimations.animateDecay(scope, initialValue, AnimationStateFactory.create(0.0F, initialVelocity), this.delegate as DecaySpec, onStep)

    override fun print(mbridgeTTEanleAdapter: String?) = (this.delegate as PrintStream).print(mbridgeTTEanleAdapter as Any?)

    override fun setLinkUri(linkUri: Uri?) {
        com.google.android.gms.internal.ads.b_2.u(this.delegate as ContentInfo.Builder, linkUri)
    }

    override fun fetcherFor(uri: Uri?): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.a_2(this.delegate as ContentResolver, uri, 1)

    /**
     * The type is set to thick when ScannerModule reports itself bundled and thin otherwise. The
     * delegate, as zzrb, is then added through a zzrs builder before the result is wrapped by
     * `zzws.zzf`.
     */
    override fun zza(): zzwe {
        val zzReadTokenResponse = zzrd()
        zzReadTokenResponse.zze(if (ScannerModule.isBundled()) zzra.TYPE_THICK else zzra.TYPE_THIN)
        val builder = zzrs()
        builder.zzb(this.delegate as zzrb)
        zzReadTokenResponse.zzh(builder.zzc())
        return zzws.zzf(zzReadTokenResponse)
    }

    /**
     * Reads are absolute from `index`, but the bound uses `remaining`, which on a freshly wrapped
     * buffer equals the limit. For example, with limit 10, index 8 gives 10 − 8 = 2 and reads
     * bytes 8 and 9 big-endian, so 0x01 0x02 gives 258. Index 9 gives 1 and returns −1.
     */
    fun readShortSafe(index: Int): Short {
        val buffer = this.delegate as ByteBuffer
        return if (buffer.remaining() - index >= 2) {
            buffer.getShort(index)
        } else {
            // too short
            (-1).toShort()
        }
    }

    fun setSamsungExtras(samsungExtras: HashMap<*, *>?) {
        val receiver = this.delegate as NetworkExtrasReceiver
        // A null map passes null straight through rather than an empty map.
        if (samsungExtras == null) {
            receiver.applyExtras(null)
            return
        }
        val map = HashMap<Any?, Any?>()
        // Each key must be a String or null, or the cast throws. "size" becomes "samsung_size",
        // and a null key becomes "samsung_null". Values are copied as they are.
        for (entry in samsungExtras.entries) {
            val key = "samsung_" + (entry.key as String?)
            map[key] = entry.value
        }

        receiver.applyExtras(map)
    }

    fun submitRequest(responseList: BillingResult?, productDetailsList: ArrayList<*>?) {
        // A null BillingResult throws at `!!` before anything is delivered. A null product list is
        // passed on as null.
        val p = ProductDetailsResult(responseList!!, productDetailsList)
        (this.delegate as ResultSink).deliver(p)
    }

    companion object {
        @JvmStatic
        fun wrapImage(v: CameraImage?): SettableImage? {
            if (v == null) {
                return null
            }
            val tags = MetadataBundle.EMPTY
            return SettableImage(v, Size(v.getWidth(), v.getHeight()), ImageInfoWrapper(ImageMetadata(null, tags, v.imageInfo().getTimestamp())))
        }

        /**
         * The item is always built with heading set to false, and the adapter takes type 24.
         */
        @JvmStatic
        fun collectionItemOf(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean): DelegatingAdapter =
            DelegatingAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 24)
    }
}
