package app.qrcode.viewmodels

import androidx.lifecycle.ViewModel

/** History view model of the Koin module. */
class ScanHistoryViewModel : ViewModel()
