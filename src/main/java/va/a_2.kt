package va

/** Minified kotlin.jvm.functions.Function0..3 as the compiled UI uses them (untyped). */
typealias g_2 = (Any?, Any?, Any?) -> Any?
