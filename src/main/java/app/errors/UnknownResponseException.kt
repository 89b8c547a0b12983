package app.errors

/** Thrown for a response kind that no branch handles. */
class UnknownResponseException(val code: Int) : RuntimeException("Unknown response kind $code")
