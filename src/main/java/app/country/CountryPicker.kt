package app.country

import android.app.AlertDialog
import android.content.Context
import app.lambdas2.MultiCaseFunction

/** The phone form's country-code dialog: picking a row runs MultiCaseFunction case 2, which hands its Country to [onCountrySelected] and dismisses. */
class CountryPicker(private val context: Context, val onCountrySelected: (Country) -> Unit) {
    private var dialog: AlertDialog? = null

    fun show() {
        val countries = Country.all()
        dialog = AlertDialog.Builder(context)
            .setItems(countries.map { "${it.name} (${it.dialCode})" }.toTypedArray()) { _, i -> MultiCaseFunction(this, 2).invoke(countries[i]) }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
