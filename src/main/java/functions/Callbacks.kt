package functions

/** Kotlin function types under the names the compiled UI uses. */
typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
