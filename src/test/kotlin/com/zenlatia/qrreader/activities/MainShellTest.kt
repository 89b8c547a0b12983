/*
 * Drives the Compose shell of MainActivity with raw touch events. touchBottomBar taps one of four
 * bottom-bar slots at computed coordinates. assertShown checks that exactly one added, visible
 * fragment has the expected class and tag, and that currentFragmentTag agrees. Further tests tap
 * the URL cell of the Create tab to reach the GenerateQrActivity form. They also compose
 * ComposeScreenLambda kind 1 as content to check that its Pro button opens PremiumActivity and
 * clears mainState.
 */
package com.zenlatia.qrreader.activities

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.lambdas2.ComposeScreenLambda
import androidx.fragment.app.Fragment
import app.history.ui.ComposeHostFragment
import app.history.ui.HistoryFragment
import app.history.ui.ScannerFragment
import app.history.ui.ScannerHostFragment
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.language_module.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bottom bar switches the tab fragments by tag; back twice leaves the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainShellTest {
    @Test
    fun tabsShowTheirFragmentsAndBackLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // The ScannerFragment tag is shown first after start.
        assertShown(activity, "ScannerFragment", ScannerFragment::class.java)
        // Each pair maps a bar index to the fragment tag and class expected; the list ends at
        // index 0 so back is pressed from the scanner tab.
        val tabs = listOf(
            1 to ("HistoryFragment" to HistoryFragment::class.java),
            2 to ("CreateFragment" to ComposeHostFragment::class.java),
            3 to ("SettingsFragment" to ScannerHostFragment::class.java),
            0 to ("ScannerFragment" to ScannerFragment::class.java),
        )
        for ((index, expected) in tabs) {
            touchBottomBar(activity, index)
            assertShown(activity, expected.first, expected.second)
        }
        // Back once: the "press back again" toast; back again at once: the app leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.press_back_again_to_exit), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The first back only warns with the toast.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** The Create tab lists the kinds; a tap on URL opens GenerateQrActivity on the URL form. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun createTabOpensTheTappedKindsForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        touchBottomBar(activity, 2)
        val url = activity.getString(R.string.url)
        // The fragment's view joins the AndroidView after the first frame; lay it out as a frame would.
        repeat(2) { ComposeTree.roots(activity).forEach { it.measureAndLayoutForTest() }; shadowOf(getMainLooper()).idle() }
        // The cell's center in window coordinates becomes a DOWN and UP pair with the same event
        // time, dispatched to the decor view.
        val cell = ComposeTree.clickableWithText(activity, url)!!.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, cell.x, cell.y, 0))
        }
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GenerateQrActivity::class.java.name, started.component!!.className)
        // The form learns its kind from the "category" extra, which carries the label string.
        assertEquals(url, started.getStringExtra("category"))
        // The form's native ad reads the ad config, which the splash stores (the shell above runs without it).
        PresetIds.saveAdIdsFromJsonFile(activity)
        val form = Robolectric.buildActivity(GenerateQrActivity::class.java, started).setup().get()
        shadowOf(getMainLooper()).idle()
        assertTrue(ComposeTree.nodes(form).any { "URL" in ComposeTree.texts(it) && SemanticsActions.SetText in it.config })
    }

    /**
     * The premium prompt (ComposeScreenLambda kind 1), composed as MainActivity content since no given code hosts it:
     * a tap on its Pro button closes it and opens PremiumActivity.
     */
    @Test
    fun premiumPromptOpensPremiumActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test expects the Pro tap to turn this to false.
        activity.mainState.value = true
        activity.setContent { ComposeScreenLambda(activity, 1)() }
        shadowOf(getMainLooper()).idle()
        // Searches the view tree depth-first for the first view that is a Compose RootForTest,
        // here the root inside the prompt's dialog window.
        fun root(v: android.view.View): RootForTest? = v as? RootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val dialogRoot = root(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Passing true asks for the merged semantics tree, so the button's text and click action
        // sit on one node.
        val pro = dialogRoot.semanticsOwner.getAllSemanticsNodes(true).first {
            activity.getString(R.string.pro) in ComposeTree.texts(it) && SemanticsActions.OnClick in it.config
        }
        // boundsInRoot is used since the events go to the dialog's own root view, not the activity
        // window.
        val c = pro.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (dialogRoot as android.view.View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, c.x, c.y, 0))
        }
        shadowOf(getMainLooper()).idle()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.mainState.value)
    }

    private fun assertShown(activity: MainActivity, tag: String, type: Class<out Fragment>) {
        // Only fragments that are added and not hidden count, so a fragment kept but hidden by a
        // tab switch is left out.
        val shown = activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        assertEquals(listOf(type), shown.map { it.javaClass })
        assertEquals(tag, shown.single().tag)
        // currentFragmentTag must match the tag of the shown fragment.
        assertEquals(tag, activity.currentFragmentTag.value)
    }

    /** Touches the middle of item index (of four) just above the bottom of the screen. */
    private fun touchBottomBar(activity: MainActivity, index: Int) {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ComposeView)
        // x is the middle of the slot: with a 1233-pixel-wide root (411 dp at xxhdpi), index 2
        // gives 1233 × 2.5 / 4 ≈ 770.6.
        val x = root.width * (index + 0.5f) / 4
        // y is 10 dp above the bottom edge, which is 30 px at density 3.
        val y = root.height - 10 * activity.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            // Idling after each event lets Compose process the DOWN before the UP arrives.
            shadowOf(getMainLooper()).idle()
        }
        shadowOf(getMainLooper()).idle()
    }
}
