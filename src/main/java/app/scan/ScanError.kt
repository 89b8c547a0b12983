/*
 * Failed lookup result holding the message; toString labels it Error.
 */
package app.scan

data class ScanError(val message: String) : ScanResult() {
    override fun toString(): String = "Error(message=$message)"
}
