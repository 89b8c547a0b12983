package app.history.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.ads.AdGate
import app.promo.PromoItem
import app.promo.PromoStore
import app.resources.StringKeys
import android.os.SystemClock
import android.view.MotionEvent
import com.zenlatia.qrreader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Settings tab: a switch writes its key, the language row opens LanguageActivity, values survive a new fragment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {
    @Test
    fun switchesPersistAndLanguageRowOpensLanguageActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
        var nodes = openSettings(activity)
        val switches = nodes.filter { SemanticsProperties.ToggleableState in it.config }
        assertEquals(4, switches.size)
        assertEquals(ToggleableState.Off, switches[0].config[SemanticsProperties.ToggleableState])
        click(switches[0])
        assertEquals(true, prefs.getBoolean("IS_VIBRATE", false))
        // A new Settings fragment reads the stored values back.
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction().remove(fragmentManager.findFragmentByTag("SettingsFragment")!!).commitNow()
        nodes = openSettings(activity)
        assertEquals(ToggleableState.On, nodes.first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
        val language = activity.getString(StringKeys.select_language)
        click(nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == language } == true })
        assertEquals("com.zenlatia.qrreader.language_module.LanguageActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun crossPromoRowOnlyWhenEnabledAndNotPremium() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).edit()
            .putString("Ad_ids", """{"CrossPromoEnable": ["true"]}""").commit()
        PromoStore.items.add(PromoItem("com.example.translator", "Translator"))
        val title = activity.getString(StringKeys.try_amazing_apps)
        fun shown() = openSettings(activity).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }
        try {
            assertTrue(shown())
            // A tap on a listed app opens its store page.
            click(openSettings(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Translator" } == true })
            assertEquals("market://details?id=com.example.translator", shadowOf(activity).nextStartedActivity.dataString)
            AdGate.setPremium(true)
            activity.supportFragmentManager.run { beginTransaction().remove(findFragmentByTag("SettingsFragment")!!).commitNow() }
            assertFalse(shown())
        } finally {
            AdGate.setPremium(false)
            PromoStore.items.clear()
        }
    }

    /** Touches the bar's Settings item (the last of four) and returns the tab's semantics nodes. */
    private fun openSettings(activity: MainActivity): List<SemanticsNode> {
        shadowOf(getMainLooper()).idle()
        val bar = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bar.width * 7f / 8, bar.height - 10 * activity.resources.displayMetrics.density, 0))
            shadowOf(getMainLooper()).idle()
        }
        // A drawn frame (saved as a PNG) lays out the fragment's view inside the Compose tab container.
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/SettingsTab.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentByTag("SettingsFragment")!!.requireView() as ViewGroup
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(getMainLooper()).idle()
    }
}
