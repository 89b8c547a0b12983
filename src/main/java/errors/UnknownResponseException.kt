package errors

/** The same exception as app.errors.UnknownResponseException. */
typealias UnknownResponseException = app.errors.UnknownResponseException
