package app.barcode

/** The `codes` row under the package OnboardingPageLambda imports it from. */
typealias BarcodeCopy = app.barcode.model.BarcodeCopy
