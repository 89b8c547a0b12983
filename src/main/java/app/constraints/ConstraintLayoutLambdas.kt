package app.constraints

/** The ConstraintLayout{} lambdas under the names the profile form uses. */
typealias ConstraintMeasurePolicy = app.shared.MeasurePolicyLambda
typealias ConstraintSetInvalidator = app.shared.HelpersChangedLambda
typealias DesignInfoSemantics = app.shared.MeasurerSemanticsLambda
