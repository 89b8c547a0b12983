package app.layouts

import androidx.compose.ui.Modifier

/* The ConstraintLayout{} pieces under the names app.ui3.ScanScreenContent2 imports them by; app.shared and app.ui3 hold them. */
typealias AnchorConstraints = app.ui3.AnchorConstraints
typealias ConstraintMeasurePolicy = app.shared.MeasurePolicyLambda
typealias HelpersChangedCallback = app.shared.HelpersChangedLambda
typealias DesignInfoSemantics = app.shared.MeasurerSemanticsLambda
typealias ViewFactory = app.shared.ViewFactoryLambda

/** ColumnScope's Modifier.weight(weight, fill), as the compiled code builds its element. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = with(i0.y_2.a) { Modifier.weight(weight, fill) }

/** Modifier.then, under its minified name. */
fun Modifier.f(other: Modifier): Modifier = then(other)
