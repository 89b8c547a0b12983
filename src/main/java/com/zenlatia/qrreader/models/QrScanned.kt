/*
 * Holds one scanned QR entry with an icon id, type and description texts, and a mutable favorite
 * flag.
 */
package com.zenlatia.qrreader.models

data class QrScanned(
    var iconId: Int,
    var QrType: String,
    var QrDescription: String,
    var favorite: Boolean,
)
