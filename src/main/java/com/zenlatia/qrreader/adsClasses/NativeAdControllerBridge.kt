// TEMPORARY (H9): stands in for NativeAdController.kt (H3's, left out until it compiles) with the two colours PresetIds reads; delete this file when it does.
package com.zenlatia.qrreader.adsClasses

object NativeAdController {
    var btnColor = "#F6805D"
    var tempBgColor = "#F4F4F4"
}
