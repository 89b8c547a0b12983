/*
 * Builds the body of a ConstraintLayout for one of three screens: a language picker, a QR-code
 * generator form, or a scan screen. Each secondary constructor fixes a kind number and packs that
 * screen's arguments into shared, loosely typed fields. invoke rebuilds the ConstraintLayoutScope
 * on every pass and dispatches on kind to one render extension, which casts the fields back to
 * their real types. The language and generator screens also place two native-ad containers, choose
 * one from remote-config values and start a single ad load per lifecycle owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // helpersHashCode is internal to constraintlayout-compose
package ads.layout

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.FrameLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

import app.core2.Country
import app.qrgen.util.AppsForm
import app.qrgen.util.ContactForm
import app.qrgen.util.EmailForm
import app.qrgen.util.PhoneForm
import app.qrgen.util.SmsForm
import app.qrgen.util.TextForm
import app.qrgen.util.UrlForm
import app.qrgen.util.VCardForm
import app.qrgen.util.WifiForm
import app.ui2.galleryIconWithText
import app.ui3.ScanScreenContent2

/**
 * A ConstraintLayout content lambda in object form, so it can be passed wherever a (Composer, Int)
 * -> Unit body is expected. payload, data, value and selection hold different things per kind, so
 * each render method must cast them exactly as its constructor stored them, or it will throw
 * ClassCastException at composition time.
 */
class QrContentScreen private constructor(
    private val kind: Int,
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val payload: Any?,
    private val data: Any?,
    private val context: Context,
    private val value: Comparable<*>,
    private val selection: Function1<*, *>,
    private val buttonEnabled: MutableState<Boolean>,
    private val source: MutableState<*>
) : Function2<Composer, Int, Unit> {

    /**
     * Scan screen, kind 2: payload is the background painter, data is onAction, value is the Uri
     * and selection is onResult.
     */
    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        background: Painter,
        onAction: (String) -> Unit,
        context: Context,
        uri: Uri,
        onResult: (String) -> Unit,
        buttonEnabled: MutableState<Boolean>,
        source: MutableState<*>
    ) : this(2, state, scope, onHelpersChanged, background, onAction, context, uri, onResult, buttonEnabled, source)

    /**
     * Language screen, kind 0: payload is showAnimation, data is adState (later handed to the ad
     * loader), value is the selected language and selection is onLanguageSelected.
     */
    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        selectedLanguage: String,
        context: Context,
        onLanguageSelected: (String) -> Unit,
        buttonEnabled: MutableState<Boolean>,
        source: MutableState<*>,
        showAnimation: MutableState<Boolean>,
        adState: MutableState<*>
    ) : this(0, state, scope, onHelpersChanged, showAnimation, adState, context, selectedLanguage, onLanguageSelected, buttonEnabled, source)

    /**
     * Generator screen, kind 1: payload is onGenerate, data is the Country, value is the form
     * label that picks the form, and selection is onCountrySelected. source must hold a String,
     * because renderGenerateQr writes the QR text into it.
     */
    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        buttonEnabled: MutableState<Boolean>,
        onGenerate: (String, String) -> Unit,
        value: String,
        context: Context,
        country: Country,
        onCountrySelected: (Country) -> Unit,
        source: MutableState<String>
    ) : this(1, state, scope, onHelpersChanged, onGenerate, country, context, value, onCountrySelected, buttonEnabled, source)

    /**
     * Wraps the body in a composable lambda and invokes it with the given composer and change
     * flags, so the whole body runs inside the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Body of the enclosing ConstraintLayout, run with the caller's composer.
        val content: @Composable () -> Unit = {
            state.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            when (kind) {
                // Dispatch on the kind fixed by the constructor: 0 gives the language screen, 1
                // the generator and any other value the scan screen. For example, the scan
                // constructor passes 2, which falls to else.
                0 -> scope.renderLanguage()
                1 -> scope.renderGenerateQr()
                else -> scope.renderScan()
            }
            if (scope.helpersHashCode != previousHelpersHashCode) {
                // The helpers hash was read before reset, so a mismatch means this pass built
                // different helpers. The callback runs as a SideEffect, after the composition is
                // applied, never during composition.
                SideEffect(onHelpersChanged)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Lays out, top to bottom: toolbar, top ad slot, language list, bottom ad slot. The list fills
     * the space between the two ad slots. A looping tap animation is pinned to the list's
     * bottom-end corner while showAnimation is true.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @NonRestartableComposable // its reads recompose the whole body, which resets the scope first
    private fun ConstraintLayoutScope.renderLanguage() {
        // Five references from the freshly reset scope. Destructuring caps at five components
        // here, so adding a sixth reference would need another createRef call.
        val (toolbarRef, topAdRef, listRef, bottomAdRef, animationRef) = createRefs()
        val onLanguageSelected = selection as (String) -> Unit
        val showAnimation = payload as MutableState<Boolean>
        val selectedLanguage = value as String

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(colorResource(R.color.white))
                .constrainAs(toolbarRef) {
                    top.linkTo(parent.top)
                }
                .padding(6.dp)
        ) {
            // The toolbar and the list items share buttonEnabled, source and showAnimation, so a
            // selection made in one is visible to the other.
            LanguageToolbar(onLanguageSelected, buttonEnabled, source, showAnimation)
        }

        Log.d("selectedLanguageCode", "LanguageScreen: " + buttonEnabled.value)

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(listRef) {
                    // Both the list's top and bottom are linked to the ad slots. With
                    // fillToConstraints, the list shrinks to whatever height the two wrap-content
                    // ad slots leave.
                    top.linkTo(topAdRef.bottom)
                    bottom.linkTo(bottomAdRef.top)
                    height = Dimension.fillToConstraints
                }
        ) {
            languageItems(selectedLanguage, buttonEnabled, source, showAnimation)
        }

        // The composition and its endless progress are set up on every pass, even while the
        // animation is hidden, so the same looping state is reused when showAnimation turns true.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.click_anim))
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        // A plain read of showAnimation.value. Changing it recomposes the whole body, which
        // rebuilds the scope, so the animation reference stays consistent.
        if (showAnimation.value) {
            LottieAnimation(
                composition,
                progress,
                Modifier
                    .size(40.dp)
                    .constrainAs(animationRef) {
                        bottom.linkTo(listRef.bottom)
                        end.linkTo(listRef.end)
                    }
            )
        }

        val owner = LocalLifecycleOwner.current
        // Both FrameLayouts are remembered so the same Android views survive recomposition. The ad
        // loader is given one of them by reference.
        val nativeAdContainerTop = remember { FrameLayout(context) }
        val nativeAdContainerBottom = remember { FrameLayout(context) }
        val key = PresetIds

        // The remote config decides whether the native ad goes above or below the list.
        val adPlaceContainer = remember {
            // Read once and remembered. If the first entry returned for the language ad-position
            // key equals position_Top, the ad targets the top container. Any other value,
            // including a missing one, selects the bottom container.
            if (
                key.getAdTemp(
                    context,
                    arrayOf(key.languageActivity, key.language_Ad_Position)
                )[0] ==
                key.position_Top
            )
                nativeAdContainerTop
            else {
                nativeAdContainerBottom
            }
        }

        // Both slots are always composed, whichever one the ad goes to. factory returns the
        // remembered container, so the AndroidView hosts that exact FrameLayout.
        AndroidView(
            factory = { nativeAdContainerTop },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ad_bg))
                .wrapContentHeight()
                .constrainAs(topAdRef) {
                    top.linkTo(toolbarRef.bottom)
                }
        )
        AndroidView(
            factory = { nativeAdContainerBottom },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ad_bg))
                .wrapContentHeight()
                .constrainAs(bottomAdRef) {
                    bottom.linkTo(parent.bottom)
                }
        )

        val controller = NativeAdController
        // Each template setting is read from remote config once per time the screen enters the
        // composition. The background color and button color both use getNativeTemplateBgColor,
        // each with its own key, and take the first array element.
        val nativeTempBgColor = remember {
            key.getNativeTemplateBgColor(
                context = context,
                arg = arrayOf(key.languageActivity, key.language_Native_Temp_Bg_Color)
            )[0]
        }
        val nativeTempButtonType = remember {
            controller.getTemplateBtnType(
                context = context,
                arg = arrayOf(key.languageActivity, key.language_Native_Temp_Btn_Type)
            )
        }
        val nativeTempButtonColor = remember {
            key.getNativeTemplateBgColor(
                context = context,
                arg = arrayOf(key.languageActivity, key.language_Native_Temp_Btn_Color)
            )[0]
        }
        val nativeTempBgType = remember {
            controller.getTemplateBgType(
                context = context,
                arg = arrayOf(key.languageActivity, key.language_Native_Temp_Bg_Type)
            )
        }
        // Remembered as a constant, so the loader always receives true for this screen.
        val showLoading = remember { true }

        // Not remembered, so it is recomputed on every pass. The LaunchedEffect below keeps the
        // value captured when it started, though, so later values only take effect if owner
        // changes.
        var nativeTemp = controller.getTemplate(
            context = context,
            arg = arrayOf(key.languageActivity, key.language_Native_Temp)
        )

        // Keyed on the lifecycle owner: one ad load per owner, and it is not repeated on
        // recomposition. On the language screen, the state passed last-but-one is the adState from
        // the constructor.
        LaunchedEffect(owner) {
            controller.loadNativeAd(
                owner,
                context,
                adPlaceContainer,
                nativeTemp,
                nativeTempButtonType,
                nativeTempButtonColor,
                nativeTempBgColor,
                nativeTempBgType,
                data as MutableState<*>,
                showLoading
            )
        }
    }

    /**
     * Lays out, top to bottom: top ad slot, a scrolling form card, the Generate button, bottom ad
     * slot. The form is picked by comparing the stored label with localized strings. The button is
     * only clickable while buttonEnabled is true.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @NonRestartableComposable // its reads recompose the whole body, which resets the scope first
    private fun ConstraintLayoutScope.renderGenerateQr() {
        val (contentRef, buttonRef, topAdRef, bottomAdRef) = createRefs()
        val scrollState = rememberScrollState()
        val focusManager = LocalFocusManager.current
        // Every form writes its encoded text here. onGenerate later reads it together with the
        // label.
        val qrText = source as MutableState<String>
        val onGenerate = payload as (String, String) -> Unit
        val onCountrySelected = selection as (Country) -> Unit

        // The card fills the space between the top ad slot and the button. verticalScroll is
        // applied after the height constraint, so a long form scrolls inside that space instead of
        // pushing the button down.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .constrainAs(contentRef) {
                    top.linkTo(topAdRef.bottom)
                    bottom.linkTo(buttonRef.top)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.icon_qr_code),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.55f)
                    .aspectRatio(1f)
                    .padding(start = 10.dp, top = 15.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Inside
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // Matches by string equality against resources resolved with the current context.
                // A label that equals none of these strings renders an empty box, but the button
                // is still shown and keeps its last enabled state.
                when (value) {
                    context.getString(R.string.clipboard) -> TextForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    context.getString(R.string.url) -> UrlForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    context.getString(R.string.email) -> EmailForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    context.getString(R.string.apps) -> AppsForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    context.getString(R.string.my_card) -> VCardForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    context.getString(R.string.contact) -> ContactForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    // Only the phone form needs the Country taken from data. Country picks are
                    // passed up through onCountrySelected, not stored here.
                    context.getString(R.string.phone) -> {
                        Log.d("initAlvaBex", "QrOfPhoneNumberData: $data")
                        PhoneForm(
                            Modifier.fillMaxWidth(),
                            data as Country,
                            { onCountrySelected(it) },
                            { qrText.value = it },
                            { buttonEnabled.value = it }
                        )
                    }
                    context.getString(R.string.sms) -> SmsForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    context.getString(R.string.wifi) -> WifiForm(
                        Modifier.fillMaxWidth(),
                        { qrText.value = it },
                        { buttonEnabled.value = it }
                    )
                    else -> {}
                }
            }
        }

        // Enabled: the button is clickable, draws at full alpha and sends the current QR text and
        // label to onGenerate. Disabled: there is no click handler and the background alpha is
        // 0.6. Both branches keep the same padding, so the button size does not change.
        val buttonModifier = if (buttonEnabled.value) {
            Log.d("isButtonEnabled", "isButtonEnabled: " + buttonEnabled.value)
            Modifier
                .clickable { onGenerate(qrText.value, value as String) }
                .background(
                    colorResource(R.color.color_primary_dark).copy(alpha = 1f),
                    RoundedCornerShape(24.dp)
                )
                .padding(top = 15.dp, bottom = 15.dp)
        } else {
            Modifier
                .background(
                    colorResource(R.color.color_primary_dark).copy(alpha = 0.6f),
                    RoundedCornerShape(24.dp)
                )
                .padding(top = 15.dp, bottom = 15.dp)
        }
        // The outer 20dp bottom padding comes before constrainAs, so it acts as a gap above the
        // bottom ad slot. The background from buttonModifier sits inside the 5dp inner padding.
        galleryIconWithText(
            stringResource(R.string.generate_qr_code),
            TextStyle(
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            ),
            TextAlign.Center,
            Modifier
                .fillMaxWidth(0.7f)
                .padding(bottom = 20.dp)
                .constrainAs(buttonRef) {
                    bottom.linkTo(bottomAdRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 5.dp, top = 5.dp, end = 5.dp, bottom = 5.dp)
                .then(buttonModifier),
            1
        )

        // Local to this screen and remembered, so on the generator screen the loader gets its own
        // visibility state, starting at true, instead of one supplied by the caller.
        val isAdVisible = remember { mutableStateOf(true) }
        val owner = LocalLifecycleOwner.current
        val nativeAdContainerTop = remember { FrameLayout(context) }
        val nativeAdContainerBottom = remember { FrameLayout(context) }
        val key = PresetIds

        // The remote config decides whether the native ad goes above or below the form.
        val adPlaceContainer = remember {
            // Same rule as the language screen, but with the generator keys: position_Top selects
            // the top container, and anything else selects the bottom one.
            if (
                key.getAdTemp(
                    context,
                    arrayOf(key.generateQrActivity, key.generateQr_Ad_Position)
                )[0] ==
                key.position_Top
            )
                nativeAdContainerTop
            else {
                nativeAdContainerBottom
            }
        }

        // Here the top slot sits at the very top of the parent, with no toolbar above it, and both
        // ad backgrounds have 24dp rounded corners.
        AndroidView(
            factory = { nativeAdContainerTop },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ad_bg), RoundedCornerShape(24.dp))
                .wrapContentHeight()
                .constrainAs(topAdRef) {
                    top.linkTo(parent.top)
                }
        )
        AndroidView(
            factory = { nativeAdContainerBottom },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ad_bg), RoundedCornerShape(24.dp))
                .wrapContentHeight()
                .constrainAs(bottomAdRef) {
                    bottom.linkTo(parent.bottom)
                }
        )

        val controller = NativeAdController
        val nativeTempBgColor = remember {
            key.getNativeTemplateBgColor(
                context = context,
                arg = arrayOf(key.generateQrActivity, key.generateQr_Native_Temp_Bg_Color)
            )[0]
        }
        val nativeTempButtonType = remember {
            controller.getTemplateBtnType(
                context = context,
                arg = arrayOf(
                    key.generateQrActivity,
                    key.generateQr_Native_Temp_Btn_Type
                )
            )
        }
        val nativeTempButtonColor = remember {
            key.getNativeTemplateBgColor(
                context = context,
                arg = arrayOf(
                    key.generateQrActivity,
                    key.generateQr_Native_Temp_Btn_Color
                )
            )[0]
        }
        val nativeTempBgType = remember {
            controller.getTemplateBgType(
                context = context,
                arg = arrayOf(key.generateQrActivity, key.generateQr_Native_Temp_Bg_Type)
            )
        }
        val showLoading = remember { true }

        var nativeTemp = controller.getTemplate(
            context = context,
            arg = arrayOf(key.generateQrActivity, key.generateQr_Native_Temp)
        )

        // Starts once per lifecycle owner, with the template values captured at launch.
        // Recomposing does not reload the ad.
        LaunchedEffect(owner) {
            controller.loadNativeAd(
                owner,
                context,
                adPlaceContainer,
                nativeTemp,
                nativeTempButtonType,
                nativeTempButtonColor,
                nativeTempBgColor,
                nativeTempBgType,
                isAdVisible,
                showLoading
            )
        }
    }

    /**
     * Lays out a full-screen background image, a header row (back icon, title, gallery icon) and a
     * white rounded panel below the header. The panel fills the space down to the bottom and hosts
     * the scan content.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @NonRestartableComposable // its reads recompose the whole body, which resets the scope first
    private fun ConstraintLayoutScope.renderScan() {
        val (backRef, titleRef, galleryRef, panelRef) = createRefs()
        // data and selection are both String callbacks. onAction receives "back" or "gallery" from
        // the header, and the panel content also gets onAction.
        val onAction = data as (String) -> Unit
        val onResult = selection as (String) -> Unit
        val uri = value as Uri

        // Not constrained, so it is placed at the parent's origin and fills the whole layout
        // behind everything else.
        Image(
            painter = payload as Painter,
            contentDescription = "Background",
            modifier = Modifier.fillMaxSize()
        )
        // clickable comes before padding, so the 10dp start padding is part of the touch area.
        Image(
            painter = painterResource(R.drawable.icon_back),
            contentDescription = null,
            modifier = Modifier
                .clickable { onAction("back") }
                .padding(start = 10.dp)
                .constrainAs(backRef) {
                    top.linkTo(parent.top, 15.dp)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.Inside
        )
        // The title is linked between the back and gallery icons and centered on the back icon
        // vertically, so the header row follows the back icon's position.
        galleryIconWithText(
            stringResource(R.string.scan),
            TextStyle(
                color = colorResource(R.color.white),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            ),
            TextAlign.Center,
            Modifier
                .wrapContentWidth()
                .padding(start = 10.dp)
                .constrainAs(titleRef) {
                    start.linkTo(backRef.end)
                    end.linkTo(galleryRef.start)
                    top.linkTo(backRef.top)
                    bottom.linkTo(backRef.bottom)
                }
                .padding(start = 5.dp, top = 5.dp, end = 5.dp, bottom = 5.dp),
            1
        )
        // clickable is applied after size, so the touch area is the 30dp icon itself.
        Image(
            painter = painterResource(R.drawable.icon_gallery),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(galleryRef) {
                    top.linkTo(backRef.top)
                    bottom.linkTo(backRef.bottom)
                    end.linkTo(parent.end, 10.dp)
                }
                .size(30.dp)
                .clickable { onAction("gallery") },
            contentScale = ContentScale.Inside
        )

        // The panel starts 20dp below the back icon and fills to the parent bottom. Its inner 15dp
        // padding applies to everything inside the nested ConstraintLayout.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .padding(15.dp)
                .constrainAs(panelRef) {
                    top.linkTo(backRef.bottom, 20.dp)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
        ) {
            // The panel content shares buttonEnabled and source with the caller, and receives the
            // Uri and both callbacks unchanged.
            ScanScreenContent2(context, uri, onResult, onAction, buttonEnabled, source)
        }
    }
}
