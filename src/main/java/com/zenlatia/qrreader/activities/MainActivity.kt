/*
 * Hosts the Compose MainScreen, whose currentTag comes from currentFragmentTag and starts as
 * "ScannerFragment". Back uses a two-press exit. The navigation bar is hidden again on each resume
 * and whenever the window regains focus. The cross-promotion observer is attached only when
 * AdGate.flag is not true. The public state holders and adsInitializedReceiver are shared with
 * helper classes, and the receiver stored through that property is unregistered from
 * LocalBroadcastManager in onDestroy.
 */
package com.zenlatia.qrreader.activities

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.AdGate
import app.crosspromo.CrossPromoteViewModel
import android.content.BroadcastReceiver
import app.lambdas2.CrossPromoObserver
import app.lambdas2.MainActivityCallback
import android.widget.Toast
import app.scan.ScanViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : FragmentActivity() {

    companion object {
        private const val DEFAULT_CODE = 0

        // Read by the compiled coroutines (ConsentRequestCoroutine) as the class's init marker.
        @JvmField val CLASS_INIT = 0
    }

    /**
     * Backing field for adsInitializedReceiver. When it is null, onDestroy has nothing to
     * unregister.
     */
    private var actionReceiver: BroadcastReceiver? = null

    /**
     * Time of the previous back press. Because it starts at 0, the first press always shows the
     * toast.
     */
    private var lastTimestamp = 0L


    //region ViewModel Setting
    private val viewModel: ScanViewModel by viewModels()

    private val self: MainActivity by lazy { this }

    /**
     * Built by MainActivityCallback kind 1 on the first back press and reused after that.
     */
    private val backToast by lazy { MainActivityCallback(self, 1).invoke() as Toast }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("switchToFragment", "onCreate: ")

        setContent {
            MainScreen(
                currentTag = currentFragmentTag
            )
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first back shows "press back again to exit"; a second one within two seconds leaves.
                val now = System.currentTimeMillis()
                // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, which is under
                // 2000, so the activity finishes. Presses at 10000 ms and 12500 ms show the toast
                // again.
                if (now - lastTimestamp < 2000) finish() else backToast.show()
                // Updated on every press, so each press starts a new two-second window.
                lastTimestamp = now
            }
        })

        // `!= true` also lets a null flag through, so the observer is attached when the flag is
        // null or false.
        if (AdGate.flag.value != true) {
            try {
                // Removing this owner's observers first keeps a single CrossPromoObserver
                // attached.
                crossPromoViewModel.holder.liveData.removeObservers(this@MainActivity)
                crossPromoViewModel.holder.liveData.observe(this, CrossPromoObserver())
            } catch (e: Exception) {
                Log.d("initCrossPromoAds_Error", "Exception2: $e")
            }
        }
    }

    // region Cross Promotion
    private val crossPromoViewModel: CrossPromoteViewModel by viewModels()
    private val crossPromoVisible = mutableStateOf(true)

    /**
     * Touches the window only while the activity is alive. Exceptions are logged, not thrown,
     * because this runs from onResume and focus changes.
     */
    fun hideNavigationBar() {
        try {
            if (!isDestroyed && !isFinishing) {
                // Immersive sticky mode with the navigation bar hidden
                window.decorView.systemUiVisibility = 4610
            } else {
                Log.i("logs", "hideNavigationBar: Activity destroyed or finishing")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        actionReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()

        hideNavigationBar()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs only on gaining focus, for example after a dialog or the system shade closes.
        if (hasFocus) {
            hideNavigationBar()
        }
    }

    override fun recreate() {
        super.recreate()
        Log.d("switchToFragment", "recreate: ")
    }
    /**
     * Compose state read inside setContent, so a change recomposes MainScreen with the new tag.
     */
    val currentFragmentTag = mutableStateOf("ScannerFragment")

    // Read and written by the consent and ads-init helpers (MultiActionFunction 0, MultiCaseFunction 0,
    // MainActivityCallback); the receiver they register is the one onDestroy unregisters.
    val consentReceived = androidx.lifecycle.MutableLiveData(false)
    val textState = mutableStateOf("")
    // The premium prompt (ComposeScreenLambda kind 1) shows while mainState is true.
    val mainState = mutableStateOf(false)
    val toggleState = mutableStateOf(false)
    var adsInitializedReceiver: BroadcastReceiver?
        get() = actionReceiver
        set(value) { actionReceiver = value }

    fun getActivityContext(): android.content.Context = this

    fun getAppContext(): android.content.Context = applicationContext

    /**
     * Returns null once the activity is finishing or destroyed, so callers can skip UI work then.
     */
    fun activityOrNull(): android.app.Activity? = if (isDestroyed || isFinishing) null else this

}
