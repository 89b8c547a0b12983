package com.zenlatia.qrreader.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.barcode.model.BarcodeCopy
import app.country.Country
import app.country.CountryPicker
import app.lambdas2.ActivityLambda
import app.lambdas2.ComposeScreenLambda
import app.lambdas2.GenerateQrClickHandler
import app.scan.ScanSettings
import app.scan.ScanViewModel
import com.google.gson.Gson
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
        // A picked country is kept and saved by GenerateQrClickHandler 0.
        countryPicker = CountryPicker(this, GenerateQrClickHandler(this, 0))
        // ComposeScreenLambda kind 0: the "category" extra's form; generate runs ActionHandler 1, the country GenerateQrClickHandler 1.
        setContent { ComposeScreenLambda(this, 0)() }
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
