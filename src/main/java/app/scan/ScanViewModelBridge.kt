// TEMPORARY (H1): stands in for ScanViewModel.kt (H2's, left out until it compiles); delete this file when it does.
package app.scan

import androidx.lifecycle.ViewModel

class ScanViewModel : ViewModel()
