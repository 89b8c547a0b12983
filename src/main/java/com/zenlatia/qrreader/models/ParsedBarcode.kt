// SHARED (owner H2): partial
package com.zenlatia.qrreader.models

import app.barcode.model.BarcodeCopy
import java.io.Serializable

/** A stored code with its content read out. */
class ParsedBarcode(barcode: BarcodeCopy) : Serializable {
    val id = barcode.id
    val text = barcode.text ?: ""
    val formattedText = barcode.formattedText ?: ""
    val format = barcode.format
    val schema = barcode.schema
    val date = barcode.date
    var isFavorite = barcode.isFavorite
}
