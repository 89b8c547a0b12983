/*
 * Holds one saved QR entry as mutable data, compared by all four fields.
 */
package com.zenlatia.qrreader.models

data class QRSaved(var iconId: Int, var QrType: String, var QrDescription: String, var favorite: Boolean)
