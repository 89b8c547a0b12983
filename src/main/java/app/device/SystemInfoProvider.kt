package app.device

/** The device facts that SystemLocaleProvider reports: language code and time-zone id. */
interface SystemInfoProvider {
    val language: String
    val timeZoneId: String
}
