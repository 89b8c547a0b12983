@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.MeasurePolicy

/*
 * The Compose members that MainScreenLayout calls under invented names (layout.BoxPolicy,
 * node.LayoutNodeFactory, runtime.ComposerEffects/ComposerImpl, ui.Alignment/ComposeLayout), each
 * handed to the real API or to the short-name shim that already holds it.
 */

/** BoxPolicy.fromAlignment: the Box measure policy. */
fun i0.o_2.fromAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    e(alignment, propagateMinConstraints)

/** Alignment.topStart */
val Alignment.Companion.topStart: Alignment get() = TopStart

/** ComposeLayout.layout: the modifier materialized for the node. */
fun L0.a_2.layout(modifier: Modifier, composer: Any): Modifier = d(modifier, composer)

/** ComposerEffects.set: Updater.set. */
fun <V> y0.d_2.set(value: V, block: Any, composer: Any) = T(value, block, composer)

/** LayoutNodeFactory (ComposeUiNode.Companion): the node constructor and setters. */
val k1.i_2.ctor get() = b
val k1.i_2.setMeasurePolicy get() = e
val k1.i_2.setCompositionLocalMap get() = d
val k1.i_2.setCompositeKeyHash get() = f
val k1.i_2.setModifier get() = c

/** ComposerImpl.currentCompositionLocalMap() */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl.end(isNode): closes the node opened by startReusableNode. */
fun Composer.end(isNode: Boolean) = endNode()

/** MainScreenLayout's tab container: the FrameLayout that puts the Scan tab's fragment in it. */
typealias TabLambda = FrameLayoutFactory


/** SizeKt's fillMaxWidth() element, read as a field by MainScreenContent. */
val androidx.compose.foundation.layout.c_2.b: Modifier get() = Modifier.fillMaxWidth()

/* The remote config lookups with the String?[] of keys that MainScreenContent builds. */
private fun Array<out String?>.required() = Array(size) { this[it]!! }

fun com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds.getNativeTemplateBgColor(context: android.content.Context, keys: Array<out String?>) =
    getNativeTemplateBgColor(context, *keys.required())

fun com.zenlatia.qrreader.adsClasses.NativeAdController.getTemplateBtnType(context: android.content.Context, keys: Array<out String?>) =
    getTemplateBtnType(context, *keys.required())

fun com.zenlatia.qrreader.adsClasses.NativeAdController.getTemplateBgType(context: android.content.Context, keys: Array<out String?>) =
    getTemplateBgType(context, *keys.required())

fun com.zenlatia.qrreader.adsClasses.NativeAdController.getTemplate(context: android.content.Context, keys: Array<out String?>) =
    getTemplate(context, *keys.required())
