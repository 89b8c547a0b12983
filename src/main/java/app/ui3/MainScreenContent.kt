/*
 * Composes the main screen as a composable lambda. It records a value from visibleState, emits a
 * layout node whose modifier depends on a premium check, and fills that node with RowContent and
 * ColumnContent built around a remembered view id. When the user is not premium, it also embeds a
 * remembered FrameLayout for a native ad and reads the ad template settings from PresetIds and
 * NativeAdController; if showAds is set, it registers a LifecycleAdCollector against the lifecycle
 * owner. Every start-group call must stay paired with its end-group call in the same order,
 * because the composer finds remembered slots by position. If visibleState's b changed while
 * composing, stateHolder is passed to y0.d_2.h at the end.
 */
package app.ui3

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import app.constraints.ConstrainBlock
import app.factories.LayoutBlock
import app.scan.ScanViewModel as ScanHost
import app.premium.PremiumState
import app.resources.Color2 as ColorKeys

import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

import kotlin.jvm.internal.Ref

@OptIn(InternalComposeApi::class)
class MainScreenContent(
	val onDismiss: MutableState<Unit?>,
	val visibleState: K1.h_2,
	val stateHolder: () -> Unit,
	val context: Context,
	val showAds: Boolean,
	val refreshState: MutableState<Boolean>,
	val activity: MainActivity,
	val fragmentManager: FragmentManager,
	val adHost: ScanHost

	) : (Composer, Int) -> Unit {

	override fun invoke(composer: Composer, changed: Int) {
		// When the masked bits of changed equal 2 and the composer allows skipping, no input has
		// changed, so the whole group is skipped.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// This runs on every composition that is not skipped, and writes Unit into onDismiss
			// each time.
			this.onDismiss.value = (Unit)
			val scope = this.visibleState
			// The value of b is captured before f() runs, so the check at the end can tell whether
			// composing changed it.
			val startValue = scope.b
			scope.f()
			composer.startReplaceableGroup(-1289172680)
			composer.startReplaceableGroup(-1565620237)
			// On first composition the slot is Empty, so the result of y0.d_2.L(true, y0.P_2.h) is
			// stored. Later compositions reuse that same object, which must be a MutableState or
			// the cast below throws.
			var rememberedState = composer.rememberedValue()
			if (rememberedState == Composer.Empty) {
				rememberedState = y0.d_2.L(true, y0.P_2.h)
				composer.updateRememberedValue(rememberedState)
			}
			val adState = rememberedState as MutableState<*>
			composer.endReplaceableGroup()
			// The current lifecycle owner is read from the composition local and later given to
			// the ad collector.
			val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
			val target = scope.e().b as K1.h_2
			// startColor and endColor both come from target.d(), called twice. startColor feeds
			// the screen modifier, and endColor feeds both its ConstrainBlock and the ad modifier.
			val startColor = target.d()
			val endColor = target.d()
			val isPro = Ref.BooleanRef()

			// The also block stores the premium result into isPro while the log message is built,
			// so this line is the only place isPro is set. ConstrainBlock gets the same ref, and
			// the ad branch reads it later.
			Log.d("isProactivit", "MainScreen: " + PremiumState.isPremium().also { isPro.element = it })
			val modScreen = K1.h_2.b(androidx.compose.foundation.layout.c_2.b, startColor, ConstrainBlock(2, isPro, endColor))
			val inset = i0.o_2.e(L0.b_2.b, false)
			val keyHash = composer.compoundKeyHash
			val props = composer.currentCompositionLocalMap
			val mod = L0.a_2.d(modScreen, composer)
			val nodeFactory = k1.i_2.b
			// This emits one reusable node: a new node is created while inserting, otherwise the
			// existing one is reused. The T calls then apply inset, props and mod to it.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(nodeFactory)
			} else {
				composer.useNode()
			}
			y0.d_2.T(inset, k1.i_2.e, composer)
			y0.d_2.T(props, k1.i_2.d, composer)

			val setKeyHash = k1.i_2.f
			// The compound key hash is written only when the node is new or the stored hash
			// differs, so an unchanged hash is not rewritten.
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				com.mbridge.msdk.dycreator.baseview.a_2.m(keyHash, composer, keyHash, setKeyHash)
			}
			y0.d_2.T(mod, k1.i_2.c, composer)
			Log.d("isRegeneratedMain", "isRegenerated_lifecycleOwner")
			composer.startReplaceableGroup(-1637515757)
			var view: Any? = composer.rememberedValue()
			// The view id is generated once and remembered, so RowContent and ColumnContent get
			// the same id on every recomposition.
			if (view == Composer.Empty) {
				view = View.generateViewId()
				composer.updateRememberedValue(view)
			}
			val viewId = (view as Number).toInt()
			composer.endReplaceableGroup()
			val rowColumn = G0.h_2.c(1646753365, RowContent(viewId, fragmentManager, activity, adHost, refreshState), composer)
			w0.G0_2.b(null, null, rowColumn, null, null, 0, 0L, 0L, null, G0.h_2.c(1542998987, ColumnContent(viewId, fragmentManager, adHost, refreshState), composer), composer, 805306752)
			composer.endNode()
			// This group opens whether or not the user is premium, and the endReplaceableGroup
			// after the if closes it in both cases.
			composer.startReplaceableGroup(-1565387637)
			val proActive = isPro.element
			if (!proActive) {

				Log.d("isProactivit", "MainScreen: " + proActive)
				composer.startReplaceableGroup(-1565387565)
				var rememberedLayout: Any? = composer.rememberedValue()
				val context = this.context
				// The FrameLayout is created once and kept, so the ad view is not rebuilt on
				// recomposition.
				if (rememberedLayout == Composer.Empty) {
					rememberedLayout = FrameLayout(context)
					composer.updateRememberedValue(rememberedLayout)
				}
				val adContainer = rememberedLayout as FrameLayout
				var rememberedContainer = b0.a_2.m(composer, false, -1565385460)
				// On first composition this second slot is filled with the same FrameLayout, so
				// adContainer and adContainerFinal refer to one view.
				if (rememberedContainer == Composer.Empty) {
					composer.updateRememberedValue(adContainer)
					rememberedContainer = adContainer
				}
				val adContainerFinal = rememberedContainer as FrameLayout
				composer.endReplaceableGroup()
				val modBottom = K1.h_2.b(
					androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(Modifier, 1f), G.d_2.v(composer, ColorKeys.ad_bg), S0.M_2.a)),
					endColor, ConstraintBlocks.adConstraints)
				// The ad container is embedded into the composition through LayoutBlock, using
				// modBottom with the ad_bg color resolved from resources.
				androidx.compose.ui.viewinterop.a_2.b(LayoutBlock(adContainer, 7), modBottom, null, composer, 0, 4)

				composer.startReplaceableGroup(-1565363232)
				// Each template setting is looked up once, from homeActivity plus a setting key,
				// and then remembered, so later compositions keep the first value. The first
				// element is cast to String, which throws if it is anything else.
				var rememberedBgColor = composer.rememberedValue()
				if (rememberedBgColor == Composer.Empty) {
					val str = arrayOfNulls<String>(2)
					str[0] = PresetIds.homeActivity
					str[1] = PresetIds.home_Native_Temp_Bg_Color
					rememberedBgColor = PresetIds.getNativeTemplateBgColor(context, str)[0] as String
					composer.updateRememberedValue(rememberedBgColor)
				}
				val templateBgColor = rememberedBgColor as String
				composer.endReplaceableGroup()
				composer.startReplaceableGroup(-1565354527)
				var rememberedBtnType = composer.rememberedValue()
				if (rememberedBtnType == Composer.Empty) {
					val str = arrayOfNulls<String>(2)
					str[0] = PresetIds.homeActivity
					str[1] = PresetIds.home_Native_Temp_Btn_Type
					rememberedBtnType = NativeAdController.getTemplateBtnType(context, str)
					composer.updateRememberedValue(rememberedBtnType)
				}
				// The button type is cast to Int, so getTemplateBtnType must return a non-null
				// Int.
				val templateBtnType = rememberedBtnType as Int
				composer.endReplaceableGroup()
				composer.startReplaceableGroup(-1565345759)
				var rememberedBtnColor = composer.rememberedValue()
				if (rememberedBtnColor == Composer.Empty) {
					val str = arrayOfNulls<String>(2)
					str[0] = PresetIds.homeActivity
					str[1] = PresetIds.home_Native_Temp_Btn_Color
					rememberedBtnColor = PresetIds.getNativeTemplateBgColor(context, str)[0] as String
					composer.updateRememberedValue(rememberedBtnColor)
				}
				val templateBtnColor = rememberedBtnColor as String
				composer.endReplaceableGroup()
				composer.startReplaceableGroup(-1565337057)
				var rememberedBgType = composer.rememberedValue()
				if (rememberedBgType == Composer.Empty) {
					val str = arrayOfNulls<String>(2)
					str[0] = PresetIds.homeActivity
					str[1] = PresetIds.home_Native_Temp_Bg_Type
					rememberedBgType = NativeAdController.getTemplateBgType(context, str)
					composer.updateRememberedValue(rememberedBgType)
				}
				val templateBgType = rememberedBgType as Int
				composer.endReplaceableGroup()
				composer.startReplaceableGroup(-1565327581)
				// Only true is ever stored in this slot, so isAdPresent is true on every
				// composition.
				var rememberedFlag = composer.rememberedValue()
				if (rememberedFlag == Composer.Empty) {
					rememberedFlag = true
					composer.updateRememberedValue(rememberedFlag)
				}
				val isAdPresent = rememberedFlag as Boolean
				composer.endReplaceableGroup()
				// Unlike the remembered settings above, the template is looked up again on every
				// composition and handed over in an IntRef.
				val templateRef = Ref.IntRef()
				val templateKeys = arrayOfNulls<String>(2)
				templateKeys[0] = PresetIds.homeActivity
				templateKeys[1] = PresetIds.home_Native_Temp
				templateRef.element = NativeAdController.getTemplate(context, templateKeys)
				// The collector is registered only when showAds is true. It receives the
				// remembered container, the template settings, adState and the lifecycle owner.
				if (showAds) {
					y0.d_2.f(owner, LifecycleAdCollector(
						owner,
						context,
						adContainerFinal,
						templateRef,
						templateBtnType,
						templateBtnColor,
						templateBgColor,
						templateBgType,
						adState,
						isAdPresent,
						null
					), composer)
				}
			}
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			// If b changed between the start of this composition and now, stateHolder is handed to
			// y0.d_2.h.
			if (scope.b != startValue) {
				y0.d_2.h(stateHolder, composer)
			}
		}
	}
}
