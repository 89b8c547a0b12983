package app.ui3

/** zxing-android-embedded's DecoratedBarcodeView, under the name ScannerViewContent builds it by. */
typealias ScannerView = com.journeyapps.barcodescanner.DecoratedBarcodeView
