package converters

import androidx.room.TypeConverter
import app.scan.ScanSettings

/** Room type converters: a barcode format is stored by its name. */
class BarcodeConverters {
    @TypeConverter
    fun fromScanSettings(format: ScanSettings): String = format.name

    @TypeConverter
    fun toScanSettings(name: String): ScanSettings = ScanSettings.valueOf(name)
}
