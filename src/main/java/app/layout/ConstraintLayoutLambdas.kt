package app.layout

/** The ConstraintLayout{} lambdas under the names the product sheet and splash use. */
typealias ConstraintMeasurePolicy = app.shared.MeasurePolicyLambda
typealias HelpersChangedLambda = app.shared.HelpersChangedLambda
typealias DesignInfoLambda = app.shared.MeasurerSemanticsLambda
typealias ViewFactoryLambda = app.shared.ViewFactoryLambda
