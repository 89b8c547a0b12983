/*
 * Successful lookup result wrapping the fetched product; toString labels it Success.
 */
package app.scan

import com.zenlatia.qrreader.api.Product

data class ScanSuccess(val product: Product) : ScanResult() {
    override fun toString(): String = "Success(product=$product)"
}
