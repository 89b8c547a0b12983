package app.scan

/**
 * Outcome of a product lookup, published on ScanViewModel.product.
 */
sealed class ScanResult

object ProductNotFound : ScanResult() {
    override fun toString(): String = "ProductNotFound"
}
