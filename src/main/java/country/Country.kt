package country

/** A country of the phone form under the name MultiCaseFunction imports it by. */
typealias Country = app.country.Country
