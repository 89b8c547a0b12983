package picker

/** The country-code dialog under the name MultiCaseFunction imports it by. */
typealias CountryPicker = app.country.CountryPicker
