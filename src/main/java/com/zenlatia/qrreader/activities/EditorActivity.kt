/*
 * Shows one parsed code for restyling and saving, with an ad slot. onCreate lays out the
 * QrBitmapView, renders the code through updateQr, and sets the header icon and title by checking
 * the parsed barcode's fields in a fixed order against the list from
 * ScannerUtils.buildCreateModels. The colour, background, dots, eyes, logo and save buttons hand
 * this activity to EditorActionRunner or ClickActionFunction, which read and write its public
 * fields such as changed, primaryColor and secondaryColor. System back goes through backCallback,
 * which finishes at once unless changed is set. onResume asks for media and storage permissions
 * and, when remote config allows it and a network transport is present, loads a banner or a native
 * ad into one of four containers.
 */
package com.zenlatia.qrreader.activities

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import common.AppContext
import app.common.BarcodeFormats.requestPermissions as requestAppPermissions
import app.qrcode.export.ScannerUtils
import app.ui.holder.QrBitmapView
import app.util.createLoadingDialog
import app.util.setDebouncedClickListener
import app.util.showToast
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.BannerAd
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode
import app.barcode.model.BarcodeCopy
import app.lambdas2.ClickActionFunction
import app.lambdas2.EditorActionRunner
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import com.zenlatia.qrreader.utils.AppClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditorActivity : AppContext() {
    /**
     * Created in onCreate and null before that, so loadingDialog and dialog return null if they
     * are read earlier.
     */
    private var progressDialog: Dialog? = null
    private var counter: Int = DEFAULT_CODE
    private var retryCount = 0
    /**
     * Stays false until onResume finds a usable network. While it is false, onResume tries to load
     * ads even when the reload-on-resume flag is not "true".
     */
    private var adsLoadRequested = false

    /**
     * Built on first access. setContentView in onCreate is the first use, so every later child
     * lookup reaches the same inflated hierarchy.
     */
    private val viewBinding: QrBitmapView by lazy { QrBitmapView(this) }

    /**
     * A fixed reference to the activity, for use inside listeners and object expressions where
     * `this` would mean the inner receiver.
     */
    private val self: EditorActivity by lazy { this }


    /**
     * Resolved by EditorActionRunner kind 2 on first read and cast to BarcodeCopy, so any other
     * result throws ClassCastException at that read. NONE mode takes no lock, so read it from one
     * thread only.
     */
    @JvmField val barcodeLazy: Lazy<BarcodeCopy> = lazy(LazyThreadSafetyMode.NONE) {
        EditorActionRunner(this, 2).invoke() as BarcodeCopy
    }

    /** The scan view model that EditorBarcodeCollector deletes the shown barcode through. */
    val viewModelLazy: Lazy<app.scan.ScanViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        androidx.lifecycle.ViewModelProvider(this)[app.scan.ScanViewModel::class.java]
    }


    /**
     * Resolved once by EditorActionRunner kind 3 and cast to ParsedBarcode. Every field check in
     * onCreate reads this single instance.
     */
    private val currentBarcode by lazy(LazyThreadSafetyMode.NONE) {
        EditorActionRunner(this, 3).invoke() as ParsedBarcode
    }

    /** True once a colour, style or logo was picked: back then asks before discarding. */
    var changed = false
    /** Dots style and eyes style of the code (renderQrBitmap's qrStyle and frameStyle). */
    var primaryColor = 0
    var secondaryColor = 0
    /**
     * Plain aliases: foregroundColor is primaryColor and backgroundColor is secondaryColor. They
     * have no storage of their own.
     */
    val foregroundColor get() = primaryColor
    val backgroundColor get() = secondaryColor
    val parsedBarcode get() = currentBarcode!!
    val loadingDialog get() = progressDialog
    val dialog get() = progressDialog
    fun getBinding() = viewBinding
    fun binding() = viewBinding
    fun getActivity() = this
    /**
     * Delegates to EditorActionRunner kind 6 with this activity and returns whatever invoke
     * returns.
     */
    fun updateQr(view: QrBitmapView) = EditorActionRunner(this, 6).invoke()

    /**
     * Enabled from construction. With changed set it runs EditorActionRunner kind 5 and does not
     * finish, otherwise it closes the screen.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (changed) EditorActionRunner(self, 5).invoke() else finish()
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A result with no data or no URI leaves the logo view
     * unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.data?.let { uri -> viewBinding.logoView.setImageURI(uri) }
        }

    /** The logo sheet's gallery picker; its pick goes on the logo view. */
    val imagePickerLauncher get() = resultLauncher

    companion object {
        /**
         * Starting value for counter.
         */
        private const val DEFAULT_CODE = 0
        @JvmField val CLASS_INIT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the view before any code touches viewBinding's children.
        setContentView(viewBinding.root)
        // A failure while setting the UI flags is only logged, so onCreate keeps going.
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

        // Created before updateQr runs, so anything that reads loadingDialog or dialog during the
        // first render sees the dialog and not null.
        progressDialog = createLoadingDialog("Image Processing...!")
        // Stored on the ScannerUtils object, so the value is set before the first render and is
        // seen by any other code that reads it.
        ScannerUtils.qrBackgroundColor = ContextCompat.getColor(this, R.color.white)

        // First render of the code, done before the header is filled in.
        updateQr(viewBinding)

        viewBinding.apply {
            //          Set data in view from source
            val createQRItems = ScannerUtils.buildCreateModels(this@EditorActivity)
            // The first matching test picks the list entry, so order matters. For example, a url
            // with an empty phone gives index 1. A url with a phone skips that test and reaches
            // index 5 through the phone test. Email, subject and body all set gives 2, any one of
            // them gives 4. WIFI gives 8 and a geoUri gives 5 again. If nothing matches, index 0
            // is used.
            val createQrListModel: CreateQrListModel =
                if (currentBarcode!!.url?.isNotEmpty() == true && currentBarcode?.phone.isNullOrEmpty()) {
                    createQRItems[1]!!
                } else {
                    if (currentBarcode?.smsBody?.isNotEmpty() == true) {
                        createQRItems[7]!!
                    } else {
                        if (currentBarcode?.email?.isNotEmpty() == true && currentBarcode?.emailSubject?.isNotEmpty() == true && currentBarcode?.emailBody?.isNotEmpty() == true) {
                            createQRItems[2]!!
                        } else {
                            if (currentBarcode!!.schema == BarcodeSchema.VCARD || currentBarcode!!.schema == BarcodeSchema.MECARD || currentBarcode!!.phone?.isNotEmpty() == true) {
                                createQRItems[5]!!
                            } else {
                                if (currentBarcode!!.email?.isNotEmpty() == true || currentBarcode!!.emailSubject?.isNotEmpty() == true || currentBarcode!!.emailBody?.isNotEmpty() == true) {
                                    createQRItems[4]!!
                                } else {
                                    if (currentBarcode!!.schema == BarcodeSchema.WIFI) {
                                        createQRItems[8]!!
                                    } else {
                                        if (currentBarcode!!.geoUri?.isNotEmpty() == true) {
                                            createQRItems[5]!!
                                        } else {
                                            createQRItems[0]!!
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            Log.d("decideResult", "decideResult: $createQrListModel")
            icon.setImageResource(createQrListModel.icon)
            title.text = createQrListModel.title
            // The body text is the parsed barcode's formattedText, not the raw value.
            text.text = currentBarcode!!.formattedText
        }

        viewBinding.apply {

            backButton.setDebouncedClickListener {
                finish()
            }
            // Saving is done entirely by EditorActionRunner kind 11 with this activity.
            saveButton.setDebouncedClickListener {
                EditorActionRunner(self, 11).invoke()
            }
            deleteButton.setDebouncedClickListener {
                // Clears only the logo view. changed is not touched here.
                logoView.setImageDrawable(null)
            }
            // Text colour uses runner kind 7, dots kind 9, eyes kind 10 and logo kind 8. The
            // background colour uses ClickActionFunction kind 0, which also receives the binding.
            binding.txtQrColor.setDebouncedClickListener { EditorActionRunner(self, 7).invoke() }
            binding.txtQrBgColor.setDebouncedClickListener(ClickActionFunction(0, self, this))
            binding.txtQrDots.setDebouncedClickListener { EditorActionRunner(self, 9).invoke() }
            binding.txtQrEyes.setDebouncedClickListener { EditorActionRunner(self, 10).invoke() }
            binding.txtQrLogo.setDebouncedClickListener { EditorActionRunner(self, 8).invoke() }
            // Sends the on-screen back button through backCallback, so it follows the same changed
            // check as system back.
            backButton.setDebouncedClickListener {
                backCallback.handleOnBackPressed()

            }
        }
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. 14 is the request code handed to requestAppPermissions together
        // with both permission sets.
        requestAppPermissions(
            this,
            ScannerUtils.mediaPermissions,
            ScannerUtils.storagePermissions,
            14
        )


        Log.d("OnLifecycleEvent", "onResume: ${AppClass.appOpenAdManager?.isShowingAd}")
        // Loads when the reload-on-resume value is "true", or when no load has been requested yet.
        // For example, with the flag "false" the first resume loads an ad and later resumes skip
        // it.
        if (PresetIds.getAdIdsAsArrayList(
                self,
                arrayOf(PresetIds.editorQrActivity, PresetIds.editorQr_Reload_OnResume)
            )[0] == "true" || !adsLoadRequested
        ) {
            // Skips ad loading while no app-open ad manager exists or while it is showing an ad.
            if (AppClass.appOpenAdManager != null && !AppClass.appOpenAdManager!!.isShowingAd) {
                Log.d("OnLifecycleEvent", "loadNativeAds")
                // Needs an active network with Wi-Fi, cellular or Ethernet transport. If there is
                // none, adsLoadRequested stays false and the next resume tries again.
                val cm = self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    if (caps != null) {
                        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            // Marked before loading starts, so a load that fails still counts as
                            // requested.
                            adsLoadRequested = true

                            // The position value is read up to three times and matched against
                            // top, center 1 and center 2. Any other value, including null, uses
                            // the default container.
                            val frameLayoutSet: FrameLayout = if (PresetIds.getAdTemp(
                                    context = self,
                                    activity = PresetIds.editorQrActivity,
                                    adPos = PresetIds.editorQr_Ad_Position
                                )[0] == PresetIds.position_Top
                            ) {
                                viewBinding.topAdContainer
                            } else {
                                if (PresetIds.getAdTemp(
                                        context = self,
                                        activity = PresetIds.editorQrActivity,
                                        adPos = PresetIds.editorQr_Ad_Position
                                    )[0] == PresetIds.position_Center1
                                ) {
                                    viewBinding.center1AdContainer
                                } else {
                                    if (PresetIds.getAdTemp(
                                            context = self,
                                            activity = PresetIds.editorQrActivity,
                                            adPos = PresetIds.editorQr_Ad_Position
                                        )[0] == PresetIds.position_Center2
                                    ) {
                                        viewBinding.center2AdContainer
                                    } else {
                                        viewBinding.defaultAdContainer
                                    }
                                }
                            }
                            // Background type and colour are read once and passed to whichever of
                            // the banner or the native ad is loaded.
                            val nativeTempBgType = NativeAdController.getTemplateBgType(
                                context = self,
                                activity = PresetIds.editorQrActivity,
                                templateBgType = PresetIds.editorQr_Native_Temp_Bg_Type
                            )
                            val nativeTempBgColor = PresetIds.getNativeTemplateBgColor(
                                context = self,
                                activity = PresetIds.editorQrActivity,
                                templateBgColor = PresetIds.editorQr_Native_Temp_Bg_Color
                            )[0]

                            // A banner is loaded only when the banner-enabled value is exactly
                            // "true". Any other value loads a native ad.
                            if (PresetIds.getAdIdsAsArrayList(
                                    context = self,
                                    activity = PresetIds.editorQrActivity,
                                    adId = PresetIds.editorQr_Banner_Enabled
                                )[0] == "true"
                            ) {
                                // Only the top position gives "top". The center positions and the
                                // default give "bottom".
                                val bannerPos = if (PresetIds.getAdIdsAsArrayList(
                                        context = this,
                                        activity = PresetIds.editorQrActivity,
                                        adId = PresetIds.editorQr_Ad_Position
                                    )[0] == PresetIds.position_Top
                                ) {
                                    "top"
                                } else {
                                    "bottom"
                                }
                                // The banner loads only if the id list and both size values are
                                // non-null. If any one of them is null, nothing is shown and
                                // nothing is logged.
                                PresetIds.getAdIdsAsArrayList(
                                    context = self,
                                    activity = PresetIds.editorQrActivity,
                                    adId = PresetIds.banner_EditorQr
                                )?.let {
                                    PresetIds.getBannerSize(
                                        context = self,
                                        activity = PresetIds.editorQrActivity,
                                        bannerSize = PresetIds.editorQr_Banner_Size
                                    )[0]?.let { it1 ->
                                        PresetIds.getBannerSize(
                                            context = self,
                                            activity = PresetIds.editorQrActivity,
                                            bannerSize = PresetIds.editorQr_Banner_Collapsible
                                        )[0]?.let { it2 ->
                                            BannerAd.loadBannerAd(
                                                this,
                                                it,
                                                frameLayoutSet,
                                                it1,
                                                it2,
                                                nativeTempBgType,
                                                nativeTempBgColor,
                                                bannerPos,
                                                false
                                            )
                                        }
                                    }
                                }
                            } else {
                                //load native ad
                                val nativeTemp = NativeAdController.getTemplate(
                                    context = self,
                                    activity = PresetIds.editorQrActivity,
                                    nativeTemp = PresetIds.editorQr_Native_Temp
                                )
                                // The native ad needs non-null ad ids and button colours, and it
                                // uses the first colour. It is requested with isRefreshAd set to
                                // true.
                                val nativeTempBtnType = NativeAdController.getTemplateBtnType(
                                    context = self,
                                    activity = PresetIds.editorQrActivity,
                                    templateBtnType = PresetIds.editorQr_Native_Temp_Btn_Type
                                )
                                PresetIds.getAdIdsAsArrayList(
                                    context = self,
                                    activity = PresetIds.editorQrActivity,
                                    adId = PresetIds.native_EditorQr
                                )?.let {
                                    PresetIds.getNativeTemplateBtnColor(
                                        context = self,
                                        activity = PresetIds.editorQrActivity,
                                        nativeTempBtnColor = PresetIds.editorQr_Native_Temp_Btn_Color
                                    )?.let { btnColors ->

                                        NativeAdController.showNativeAd(
                                            activity = this,
                                            adId = it,
                                            frameLayout = frameLayoutSet,
                                            nativeTemp = nativeTemp,
                                            isRefreshAd = true,
                                            selectedBtnTemp = nativeTempBtnType,
                                            btnColor = btnColors[0],
                                            nativeTempBgColor = nativeTempBgColor,
                                            nativeTempBgType = nativeTempBgType,
                                            isEnableNativeAnim = { false },
                                            isShowingOnIntersitial = false
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
