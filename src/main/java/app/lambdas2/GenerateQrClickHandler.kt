/*
 * Handles two kinds of callback from GenerateQrActivity, chosen by arity: arity 0 takes a picked
 * Country, and any other arity takes a ClickedView.
 */
package app.lambdas2

import android.content.Context
import android.util.Log
import app.country.Country
import app.permission.PermissionRequester
import app.ui3.ClickedView
import com.google.gson.Gson
import com.zenlatia.qrreader.activities.GenerateQrActivity

class GenerateQrClickHandler(private val receiver: GenerateQrActivity, private val arity: Int) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
       when (this.arity) {
           0 -> {
               val country = data as Country
               Log.d("initAlvaBex", "initAlvaBex: $country")
               // The country is published through selectedCountry and then saved as JSON under
               // SAVED_COUNTRY_CODE in the AppLockerPref preferences. The apply call writes
               // asynchronously, and a null context throws.
               receiver.selectedCountry.value=country
               receiver.contextLazy.value!!.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                   .edit()
                   .putString("SAVED_COUNTRY_CODE", Gson().toJson(country))
                   .apply()
           }
           else -> {
               val view = data as ClickedView
               Log.d("onClickButton", "onClick: $view")
               when (view) {
                   // A null countryPicker makes this a no-op, and any view other than the two
                   // handled here is ignored.
                   ClickedView.SELECT_COUNTRY_CODE -> (receiver.countryPicker?.show())
                   ClickedView.SELECT_CONTACT -> {
                       val contactPermissionHandler = PermissionRequester(receiver.contextLazy.value, Reader2(receiver, 2))
                       contactPermissionHandler.request()
                   }

                   else -> {
                   }
               }
           }

       }
    }
}
