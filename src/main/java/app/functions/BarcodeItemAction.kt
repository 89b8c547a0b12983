package app.functions

/** The row-tap action of the barcode list rows: MultiActionFunction under the name OnboardingPageLambda uses. */
typealias BarcodeItemAction = MultiActionFunction
