package app.country

import android.app.AlertDialog
import android.content.Context

/** The phone form's country-code dialog: picking a row hands its Country to [onPicked]. */
class CountryPicker(private val context: Context, private val onPicked: (Country) -> Unit) {
    fun show() {
        val countries = Country.all()
        AlertDialog.Builder(context)
            .setItems(countries.map { "${it.name} (${it.dialCode})" }.toTypedArray()) { _, i -> onPicked(countries[i]) }
            .show()
    }
}
