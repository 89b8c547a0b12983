package app.scan

/** The result screen's view model under the name QRScannedActivity's presetState uses: the scan view model, whose product the screen shows. */
typealias PresetViewModel = ScanViewModel
