package app.country

/** A calling-code entry of the phone form's country picker; saved as JSON under SAVED_COUNTRY_CODE. */
data class Country(val name: String, val code: String, val dialCode: String) {
    companion object {
        @JvmField
        val DEFAULT = Country("United States", "US", "+1")

        /** Countries with their calling codes, from the platform's region list. */
        @JvmStatic
        fun all(): List<Country> = java.util.Locale.getISOCountries().mapNotNull { code ->
            DIAL_CODES[code]?.let { Country(java.util.Locale("", code).displayCountry, code, it) }
        }.sortedBy { it.name }

        private val DIAL_CODES = mapOf(
            "US" to "+1", "CA" to "+1", "GB" to "+44", "DE" to "+49", "FR" to "+33", "ES" to "+34", "IT" to "+39",
            "IN" to "+91", "PK" to "+92", "CN" to "+86", "JP" to "+81", "BR" to "+55", "MX" to "+52", "RU" to "+7",
            "AU" to "+61", "TR" to "+90", "SA" to "+966", "AE" to "+971", "ID" to "+62", "NG" to "+234", "EG" to "+20",
        )
    }
}
