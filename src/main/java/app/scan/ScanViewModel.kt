/*
 * Keeps the scan screen's LiveData: barcode lists read from the barcode database, a product lookup
 * result, the last saved row id and a loading marker. Database work runs in suspend functions and
 * reaches observers through postValue, which may be called from any thread.
 */
package app.scan

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.model.BarcodeCopy
import app.settings.Settings
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import com.google.zxing.Result
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ScanViewModel : ViewModel() {

    private val towardApplication = MutableLiveData<List<BarcodeCopy>?>()
    val codes: LiveData<List<BarcodeCopy>?> = towardApplication

    /**
     * Receives codes of every type other than 1 from loadCodes; internal so runTask can clear it.
     */
    internal val mutableDuplicate = MutableLiveData<List<BarcodeCopy>?>()
    val duplicate: LiveData<List<BarcodeCopy>?> = mutableDuplicate

    internal val mutableSaved = MutableLiveData<List<BarcodeCopy>?>()
    val saved: LiveData<List<BarcodeCopy>?> = mutableSaved

    private val mutableProduct = MutableLiveData<ScanResult>()
    val product: LiveData<ScanResult> = mutableProduct

    /** The favourite codes, newest first (History's Favorite tab). */
    val favorites = MutableLiveData<List<BarcodeCopy>?>()

    val mutableLoading = MutableLiveData<Result?>()

    /** Row id of the last saved code. */
    val saveResult = MutableLiveData<Long?>()


    /**
     * Keeps collecting until the DAO flow completes. A null activity returns at once. Type 1 goes
     * to saved and any other value to duplicate.
     */
    suspend fun loadCodes(appContext: Activity? , someThing: Int) {
        appContext?.let { barcodeActivity ->
            val barcode = BarcodeDatabaseFactory.getInstance(barcodeActivity)
            barcode.dao.getAllFlow(someThing)
            .catch {
                // On a flow error the matching list is set to null instead of keeping stale rows.
                runTask(this@ScanViewModel, someThing)
            }
            .collect { innerCodes ->
                if (someThing == 1) {
                    mutableSaved.postValue(innerCodes)
                } else {
                    mutableDuplicate.postValue(innerCodes)
                }
            }
        }
    }

    suspend fun saveScannedBarcode(code: BarcodeCopy, appContext: FragmentActivity?) {
        Log.d("saveScannedBarcode", "result: null")
        if (appContext != null) {
            val settings = Settings.getInstance(appContext)
            if (settings != null) {
                // Passed to the DAO's save call and defaults to false when the key was never
                // stored.
                val doNotSaveDuplicates =
                    settings.preferences!!.getBoolean("DO_NOT_SAVE_DUPLICATES", false)
                BarcodeDatabaseFactory.getInstance(appContext).dao
                    .saveBarcode(code, doNotSaveDuplicates)
                    .catch {
                        mutableSaved.postValue(null)
                        mutableLoading.postValue(null)
                    }.collectLatest {
                        saveResult.postValue(it)
                        mutableSaved.postValue(null)
                        mutableLoading.postValue(null)
                    }
            }
        }
    }

    /** Deletes [barcode], emitting the deleted row count, then reloads its list. */
    fun barcodeFlow(activity: Activity?, barcode: BarcodeCopy) =
        collectBarcodes(activity, barcode, this, if (barcode.isGenerated) 1 else 0)
}
