/*
 * Supplies the content of a lazy list item or a pager page, chosen by mode. Modes 0 and 1 draw one
 * barcode row, coloured from a cycling palette and wired to click and option callbacks, with a
 * gradient divider after every row but the last. Any other mode draws an onboarding pager page and
 * uses PresetIds remote-config strings to decide whether pages 1 to 3 become full-screen native ad
 * pages. The two public constructors pack their different inputs into the same six private fields,
 * which invoke casts back according to mode.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentManager
import app.onboarding.PagerNavigateAction
import app.barcode.BarcodeCopy
import app.components.BarcodeRows
import app.functions.BarcodeItemAction
import app.functions.OnboardingComposables
import app.onboarding.OnboardingItem
import app.qrcode.export.ScannerUtils
import app.theme.ThemeColors
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambda.
 * Modes 0 and 1 draw one row of a barcode list, followed by a gradient divider.
 * Mode 2 draws one page of the onboarding pager:
 *   1,2,3 -> full-screen native ad page when the remote config enables it, otherwise the onboarding page
 *   else  -> the onboarding page
 */
class OnboardingPageLambda private constructor(
    val mode: Int,
    val itemsOrContext: Any?,
    val ref: Ref.ObjectRef<*>,
    val colorsOrScope: Any?,
    val hostOrPagerState: Any?,
    val callback: Function<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Pager constructor: fixes mode 2 and stores the context, items ref, scope and pager state in
     * the shared fields that the pager branch casts back.
     */
    constructor(
        context: Context,
        itemsRef: Ref.ObjectRef<*>,
        scope: CoroutineScope,
        pagerState: PagerState,
        callback: () -> Unit,
    ) : this(2, context, itemsRef, scope, pagerState, callback)

    /**
     * List constructor: passes the caller's mode through and stores the barcode list, context ref,
     * colour list, fragment manager and option callback; a mode other than 0 or 1 sends invoke
     * down the pager branch.
     */
    constructor(
        barcodes: List<*>,
        colors: List<*>,
        contextRef: Ref.ObjectRef<*>,
        host: FragmentManager,
        onOption: Function4<*, *, *, *, *>,
        mode: Int,
    ) : this(mode, barcodes, contextRef, colors, host, onOption)

    /**
     * p2 is the row index or page, p3 the Composer and p4 the change flags; every path returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0, 1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skip the row when its index is unchanged and the composer allows skipping.
                val dirty = if ((changed and 0x70) == 0) {
                    // When p4 has no bits in 0x70, the composer checks the index: 32 is added if
                    // the index changed, 16 if it did not.
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Example: changed 128 with an unchanged index gives 128 or 16 = 144, so while
                // composer.skipping is true the earlier row output is kept; a changed index gives
                // 160 and the row is drawn again.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val barcodes = itemsOrContext as List<*>
                    val barcode = barcodes[index] as BarcodeCopy
                    val colors = colorsOrScope as List<*>
                    // The palette repeats by index: with three colours, row 5 uses colors[2]; the
                    // colour list must not be empty, since the remainder would divide by zero.
                    val color = (colors[index % colors.size] as Number).toInt()
                    val contextRef = ref
                    BarcodeRows.barcodeRow(
                        barcode,
                        ScannerUtils.displayText(contextRef.element as Context, ParsedBarcode(barcode)),
                        color,
                        BarcodeItemAction(if (mode == 0) 11 else 12),
                        BarcodeClickAction(
                            contextRef,
                            hostOrPagerState as FragmentManager,
                            callback as Function4<*, *, *, *, *>,
                            mode,
                        ),
                        composer,
                        27720,
                    )
                    // Only rows before the last get a divider, so a list of four rows draws three.
                    if (index < barcodes.size - 1) {
                        // Divider between rows, drawn with a white / divider / white gradient.
                        val dividerModifier: Modifier = androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.b(Modifier, 1.0f),
                                1,
                            ),
                            25,
                            0.0f,
                            2,
                        )
                        val gradientColors = listOf(
                            Color(ThemeColors.colorOf(composer, R.color.white).toULong()),
                            Color(ThemeColors.colorOf(composer, R.color.divider_color).toULong()),
                            Color(ThemeColors.colorOf(composer, R.color.white).toULong()),
                        )
                        w0.E_2.b(
                            androidx.compose.foundation.a_2.a(
                                dividerModifier,
                                L7.a_2.m(gradientColors, 300.0f, 8),
                                null,
                                6,
                            ),
                            0.0f,
                            0L,
                            composer,
                            0,
                        )
                    }
                }
            }
            else -> {
                // Pager branch, taken for every mode other than 0 and 1.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                Log.d("OnboardingScreenPosition", "OnboardingScreen: $page")
                @Suppress("UNCHECKED_CAST") val itemsRef = ref as Ref.ObjectRef<ArrayList<OnboardingItem>>
                val scope = colorsOrScope as CoroutineScope
                val onboardingCallback = callback as () -> Unit
                // Pages outside 1 to 3, page 0 included, always show the onboarding item at that
                // index, with 3 as the last PagerNavigateAction argument.
                if (page != 1 && page != 2 && page != 3) {
                    // Each branch opens its own replaceable group with a distinct key, so the
                    // composer keeps separate slots when a page switches between ad and onboarding
                    // content.
                    composer.startReplaceableGroup(-1305576703)
                    val items = itemsRef.element as ArrayList<*>
                    // The flag argument shifts p4 left by three, masks it with 896 and sets 8; for
                    // changed 16 this gives 136.
                    OnboardingComposables.onboardingPage(
                        items,
                        items[page] as OnboardingItem,
                        page,
                        PagerNavigateAction(scope, page, itemsRef, hostOrPagerState as PagerState, onboardingCallback, 3),
                        composer,
                        (changed shl 3) and 896 or 8,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1309043557)
                    val ids = PresetIds
                    // The Native_2 setting read here feeds only the log message; the first ad
                    // decision below uses Native_1.
                    val onboardingFullScreenNativeEnabled = arrayOf(
                        ids.onboardingActivity,
                        ids.onboard_Full_Screen_Native_2_Enable,
                    )
                    val onboardingActivity = itemsOrContext as Context
                    Log.d(
                        "OnboardingScreen",
                        "OnboardingScreen: " +
                                ids.getAdBooleanValue(onboardingActivity, *onboardingFullScreenNativeEnabled)[0]
                                    .toString() +
                                " - " +
                                page
                    )
                    val onboardingFullScreenNativeEnabled2 = arrayOf(
                        ids.onboardingActivity,
                        ids.onboard_Full_Screen_Native_1_Enable,
                    )
                    // Native_1 set to "true" turns page 1 into a full-screen native ad page, with
                    // 0 as the last PagerNavigateAction argument.
                    if (ids.getAdBooleanValue(onboardingActivity, *onboardingFullScreenNativeEnabled2)[0] == "true" &&
                        page == 1
                    ) {
                        composer.startReplaceableGroup(-1308421759)
                        // For changed 16, shifting right by three, masking with 14 and adding 64
                        // gives 66.
                        OnboardingComposables.nativeAdPage(
                            page,
                            onboardingActivity,
                            PagerNavigateAction(scope, page, itemsRef, hostOrPagerState as PagerState, onboardingCallback, 0),
                            composer,
                            (changed shr 3) and 14 or 64,
                        )
                        composer.endReplaceableGroup()
                    } else if (
                        ids.getAdBooleanValue(onboardingActivity, ids.onboardingActivity, ids.onboard_Full_Screen_Native_2_Enable)[0] == "true" &&
                        page == 3 &&
                        ids.getAdBooleanValue(onboardingActivity, ids.onboardingActivity, ids.onboard_Full_Screen_Native_1_Enable)[0] == "true" ||
                        ids.getAdBooleanValue(onboardingActivity, ids.onboardingActivity, ids.onboard_Full_Screen_Native_2_Enable)[0] == "true" &&
                        ids.getAdBooleanValue(onboardingActivity, ids.onboardingActivity, ids.onboard_Full_Screen_Native_1_Enable)[0] == "false" &&
                        page == 2
                    ) {
                        // Kotlin's && binds before ||, so the second ad page is page 3 when both
                        // settings are "true", or page 2 when Native_2 is "true" and Native_1 is
                        // exactly "false". Example: both true gives ad, onboarding, ad on pages 1,
                        // 2, 3; Native_1 "false" with Native_2 "true" gives onboarding, ad,
                        // onboarding.
                        composer.startReplaceableGroup(-1306869279)
                        OnboardingComposables.nativeAdPage(
                            page,
                            onboardingActivity,
                            PagerNavigateAction(scope, page, itemsRef, hostOrPagerState as PagerState, onboardingCallback, 1),
                            composer,
                            (changed shr 3) and 14 or 64,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Fallback for pages 1 to 3 when no ad applies, with 2 as the last
                        // PagerNavigateAction argument; items must reach this page index because
                        // items[page] is read.
                        composer.startReplaceableGroup(-1306317758)
                        val items = itemsRef.element as ArrayList<*>
                        OnboardingComposables.onboardingPage(
                            items,
                            items[page] as OnboardingItem,
                            page,
                            PagerNavigateAction(scope, page, itemsRef, hostOrPagerState as PagerState, onboardingCallback, 2),
                            composer,
                            (changed shl 3) and 896 or 8,
                        )
                        composer.endReplaceableGroup()
                    }
                    // Closes the outer group opened for pages 1 to 3, after whichever inner group
                    // ran.
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }
}
