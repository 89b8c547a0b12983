package app.scan

import androidx.lifecycle.ViewModel

/** View model of the result screen's presets, resolved through Koin. */
class PresetViewModel : ViewModel()
