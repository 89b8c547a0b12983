/*
 * Holds an exported barcode's date, scan format and text; BarcodeConverters handle Room type
 * conversion.
 */
package com.zenlatia.qrreader.models

import androidx.room.TypeConverters
import converters.BarcodeConverters
import app.scan.ScanSettings

@TypeConverters(BarcodeConverters::class)
data class ExportBarcode(
    val date: Long,
    val format: ScanSettings,
    val text: String
)
