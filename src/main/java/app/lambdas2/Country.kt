package app.lambdas2

/** The calling-code country as the compiled UI names it here. */
typealias Country = app.country.Country
