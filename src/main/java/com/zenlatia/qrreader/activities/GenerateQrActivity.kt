package com.zenlatia.qrreader.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.barcode.model.BarcodeCopy
import app.country.Country
import app.country.CountryPicker
import app.lambdas2.ActivityLambda
import app.lambdas2.BarcodeCreateAdListener
import app.qrgen.util.GenerateQrContent
import app.scan.ScanSettings
import app.scan.ScanViewModel
import com.google.gson.Gson
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.schemas.parseSchema
import common.AppContext

/** The Create tab's form screen: the "category" extra names the form; the code made is saved as created and opened in the editor. */
class GenerateQrActivity : AppContext() {
    val selectedCountry = mutableStateOf(Country.DEFAULT)
    var countryPicker: CountryPicker? = null
    val contextLazy: Lazy<Context?> = lazy(LazyThreadSafetyMode.NONE) { ActivityLambda(this, 0).invoke() as Context? }
    // Synchronized: the save coroutine reads it on an IO thread while the UI thread observes it.
    val lazyViewState: Lazy<ScanViewModel?> = lazy { ViewModelProvider(this)[ScanViewModel::class.java] }
    @JvmField
    val lazyLocale: Lazy<ScanSettings> = lazy(LazyThreadSafetyMode.NONE) { ActivityLambda(this, 1).invoke() as ScanSettings }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).getString("SAVED_COUNTRY_CODE", null)
            ?.let { selectedCountry.value = Gson().fromJson(it, Country::class.java) }
        countryPicker = CountryPicker(this) { country ->
            selectedCountry.value = country
            getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).edit()
                .putString("SAVED_COUNTRY_CODE", Gson().toJson(country)).apply()
        }
        val category = intent.getStringExtra("category").toString()
        setContent { GenerateQrScreen(category) }
    }

    @Composable
    private fun GenerateQrScreen(category: String) =
        GenerateQrContent(category, selectedCountry.value, { countryPicker?.show() }) { generateQr(it, category) }

    /** As ActionHandler mode 1: the GenerateQr interstitial, then BarcodeCreateAdListener builds and saves the code. */
    private fun generateQr(text: String, type: String) {
        Log.d("createBarcode", "generateQr: ")
        InterstitialAdController.showInterstitialAd(
            this,
            PresetIds.getAdIdsAsArrayList(this, arrayOf(PresetIds.generateQrActivity, PresetIds.interstitial_GenerateQr)),
            true, BarcodeCreateAdListener(this, type, parseSchema(text))
        )
    }

    /** As SwitchRunnable 10 and ResultHandler 1 (out of the build): once saved, the editor opens on the code with its id. */
    fun observeSaved(barcode: BarcodeCopy) {
        lazyViewState.value?.saveResult?.observe(this, Observer { id ->
            if (id != null) {
                val i = Intent().setClassName(this, "com.zenlatia.qrreader.activities.EditorActivity")
                i.putExtra("BARCODE_KEY", barcode.copy(id = id))
                i.putExtra("IS_CREATED", true)
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(i)
                finish()
            }
        })
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
