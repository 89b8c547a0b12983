package ha

/** Minified kotlin.Lazy. */
typealias i_2<T> = Lazy<T>
