package app.ui3

/** The ConstraintLayout{} lambdas of ComposeUiUtils under their minified names. */
typealias l1_2 = app.shared.MeasurePolicyLambda
typealias m1 = app.shared.HelpersChangedLambda
typealias n1_2 = app.shared.MeasurerSemanticsLambda
