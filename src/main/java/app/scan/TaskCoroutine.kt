/*
 * Clears the saved list when given 1, otherwise the duplicate list.
 */
package app.scan

internal fun runTask(viewModel: ScanViewModel, someThing: Int) {
          when (someThing) {
            1 -> viewModel.mutableSaved.postValue(null)
            else -> viewModel.mutableDuplicate.postValue(null)
          }
        }
