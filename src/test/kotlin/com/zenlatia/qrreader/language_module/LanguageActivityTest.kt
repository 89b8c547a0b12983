package com.zenlatia.qrreader.language_module

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.zenlatia.qrreader.demo.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageActivityTest {
    // The language screen's click animation loops forever: frames run only as the test steps the clock.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        // The splash stores the ad config before these screens open.
        PresetIds.saveAdIdsFromJsonFile(androidx.test.core.app.ApplicationProvider.getApplicationContext())
    }

    /** A paused frame runs at each step of the clock. */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }

    private var controller: ActivityController<LanguageActivity>? = null

    private fun start(): LanguageActivity {
        controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        idle()
        return controller!!.get()
    }

    /** The endless animation leaves a frame pending; Compose's main dispatcher waits on it in the next test unless the screen goes. */
    @After
    fun destroy() {
        controller?.pause()?.stop()?.destroy()
        idle()
    }

    /** Done is the toolbar's clickable icon: the one clickable node without text. */
    private fun done(activity: LanguageActivity) = ComposeTree.nodes(activity).first {
        it.config.getOrNull(SemanticsActions.OnClick) != null && ComposeTree.texts(it).isEmpty()
    }

    @Test
    fun doneWithoutLanguageShowsErrorAndStays() {
        val activity = start()
        val before = ComposeTree.layoutNodeCount(activity)
        ComposeTree.click(activity, done(activity))
        idle()
        // The click animation pointing at the list appears.
        assertTrue(ComposeTree.layoutNodeCount(activity) > before)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        val prefs = activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("NOT_FIRST_LAUNCH", false))
    }

    /** The row's drawn pixels. */
    private fun pixels(activity: LanguageActivity, row: androidx.compose.ui.semantics.SemanticsNode): IntArray {
        val view = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val r = row.boundsInWindow
        return IntArray(r.width.toInt() * r.height.toInt()).also {
            bitmap.getPixels(it, 0, r.width.toInt(), r.left.toInt(), r.top.toInt(), r.width.toInt(), r.height.toInt())
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickAndDoneSavesAndOpensOnboarding() {
        val activity = start()
        val row = ComposeTree.clickableWithText(activity, "Arabic")
        assertNotNull(ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }.toString(), row)
        // The name lies whole in the window, and the picked row's mark changes.
        val name = ComposeTree.nodes(activity, merged = false).single { ComposeTree.texts(it) == listOf("Arabic") }
        assertTrue("${name.positionInWindow} ${name.size}", name.positionInWindow.x + name.size.width <= activity.window.decorView.width)
        val before = pixels(activity, row!!)
        ComposeTree.click(activity, row)
        idle()
        assertFalse(before.contentEquals(pixels(activity, row)))
        ComposeTree.click(activity, done(activity))
        idle()
        val prefs = activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
        assertEquals("ar", prefs.getString("SELECTED_LANGUAGE_CODE", null))
        assertTrue(prefs.getBoolean("NOT_FIRST_LAUNCH", false))
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** Saves the ad config with reload-on-resume set on the language screen, after [change] edits that screen's entries. */
    private fun reloadOnResume(change: (org.json.JSONObject) -> Unit = {}) {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        val config = org.json.JSONObject(context.assets.open("Ad_ids_live.json").reader().readText())
        val language = config.getJSONObject("LanguageActivity")
        language.put("Language_Reload_OnResume", org.json.JSONArray(listOf("true")))
        change(language)
        PresetIds.saveAdIdsToPreferences(config.toString(), context)
    }

    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** With reload-on-resume set in the ad config, the language ad loads in its configured template. */
    @Test
    fun reloadOnResumeShowsTheNativeAd() {
        reloadOnResume()
        val activity = start()
        val ad = views(activity.window.decorView).filterIsInstance<com.google.android.gms.ads.nativead.NativeAdView>().single()
        val template = android.view.LayoutInflater.from(activity).inflate(com.zenlatia.qrreader.R.layout.native_temp_8_medium_btn_top, null)
        assertEquals(views(template).map { it.id }, views(ad).map { it.id })
    }

    /** A first ad ID that fails leaves the container collapsed only until a later ID loads. */
    @Test
    fun laterAdIdShowsAfterTheFirstFails() {
        reloadOnResume { it.put("Native_Language", org.json.JSONArray(listOf("", it.getJSONArray("Native_Language").getString(0)))) }
        val activity = start()
        assertTrue(views(activity.window.decorView).filterIsInstance<com.google.android.gms.ads.nativead.NativeAdView>().single().isShown)
    }
}
