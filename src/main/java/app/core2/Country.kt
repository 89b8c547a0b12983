package app.core2

/** The generate screen's country: the picker's calling-code entry. */
typealias Country = app.country.Country
