package app.scan

/** Outcome of a product lookup. */
sealed class ScanResult

/** The lookup answered, but without a product for the code. */
object ProductNotFound : ScanResult() {
    override fun toString() = "ProductNotFound"
}
