package app.common

/** The ConstraintLayout{} lambdas under the names the generate screen uses. */
typealias LayoutMeasurePolicy = app.shared.MeasurePolicyLambda
typealias MeasurerSemantics = app.shared.MeasurerSemanticsLambda
