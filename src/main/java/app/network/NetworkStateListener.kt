package app.network

/** zxing-android-embedded's DefaultDecoderFactory, under the name ScannerViewContent builds it by. */
typealias NetworkStateListener = com.journeyapps.barcodescanner.DefaultDecoderFactory
