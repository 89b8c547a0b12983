package app.ui3

/** The ConstraintLayout{} lambdas under the names the scan screen uses. */
typealias ConstraintMeasurePolicy = app.shared.MeasurePolicyLambda
typealias ConstraintRemeasure = app.shared.HelpersChangedLambda
typealias ConstraintSemantics = app.shared.MeasurerSemanticsLambda
