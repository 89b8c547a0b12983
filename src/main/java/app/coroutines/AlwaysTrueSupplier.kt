package app.coroutines

/** A supplier that always answers `true`. */
internal val alwaysTrueSupplier: () -> Boolean = { true }
