package app.lambdas2

import com.zenlatia.qrreader.activities.EditorActivity

/** The barcode whose name the editor's shared image is cached under (what EditorStorageCoroutine passes too). */
internal fun EditorActivity.getFileName() = parsedBarcode
