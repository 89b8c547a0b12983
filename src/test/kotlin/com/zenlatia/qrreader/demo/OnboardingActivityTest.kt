/*
 * Drives OnboardingActivity's Compose pager through ComposeTree taps on a paused frame clock. The
 * first test pages past two headings with Next, checking that nothing starts. It then taps Finish
 * and expects MainActivity to start and ONBOARDING_SHOWN to be saved in AppLockerPref. The second
 * test edits the stored ad config so Onboard_Full_Screen_Native_1_Enable is true. It expects the
 * second heading to be gone after one Next and Finish to be reachable after another.
 */
package com.zenlatia.qrreader.demo

import android.app.Application
import android.content.Context
import android.os.Looper
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.language_module.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingActivityTest {
    // Frames run only as the test steps the clock (the pager animates its scroll).
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        // The splash stores the ad config before these screens open.
        PresetIds.saveAdIdsFromJsonFile(androidx.test.core.app.ApplicationProvider.getApplicationContext())
    }

    /**
     * Steps the clock 2 s in five 400 ms steps, so paused frames run and the pager's scroll can
     * settle between taps.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }

    @Test
    fun nextThroughPagesThenFinishOpensMain() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        // Each page's heading must be on screen before Next is tapped, and neither Next starts an
        // activity.
        for (head in listOf("Scan any code", "Create your own codes")) {
            val shown = ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }
            assertTrue(shown.toString(), head in shown)
            // clickableWithText returns only a node lying inside the window horizontally, so a
            // Next on an off-screen page cannot be picked.
            ComposeTree.click(activity, ComposeTree.clickableWithText(activity, "Next")!!)
            idle()
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        val last = ComposeTree.clickableWithText(activity, "Finish")
        // When Finish is missing, the failure message lists every text on screen.
        assertNotNull(ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }.toString(), last)
        ComposeTree.click(activity, last!!)
        idle()
        // Finish must start MainActivity and record in AppLockerPref that onboarding was shown.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).getBoolean("ONBOARDING_SHOWN", false))
    }

    @Test
    fun fullScreenNativeFlagMakesPageOneAnAdPage() {
        val prefs = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
        // Reads back the config saved in pauseFrames. The !! throws if nothing was stored.
        val config = JSONObject(prefs.getString(PresetIds.AD_IDS, null)!!)
        // Flags are JSON arrays of strings, so true is stored as ["true"].
        config.getJSONObject("OnboardingActivity").put("Onboard_Full_Screen_Native_1_Enable", JSONArray().put("true"))
        // commit writes synchronously, so the activity built next reads the edited config.
        prefs.edit().putString(PresetIds.AD_IDS, config.toString()).commit()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, "Next")!!)
        idle()
        val shown = ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }
        // Page two now holds the ad instead of the second heading, yet Next still leads on to a
        // page with Finish.
        assertFalse(shown.toString(), "Create your own codes" in shown)
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, "Next")!!)
        idle()
        assertNotNull(ComposeTree.clickableWithText(activity, "Finish"))
    }
}
