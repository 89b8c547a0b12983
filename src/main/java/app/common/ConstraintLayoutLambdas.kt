package app.common

/** The ConstraintLayout{} lambdas under the names the generate screen uses. */
typealias LayoutMeasurePolicy = app.shared.MeasurePolicyLambda
typealias MeasurerSemantics = app.shared.MeasurerSemanticsLambda

/** onHelpersChanged of a ConstraintLayout{} under the name the crop screen uses. */
typealias LayoutChangeAction = app.shared.HelpersChangedLambda
