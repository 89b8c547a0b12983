package app.scan

/** Koin single shared by the scanner screen. */
class ScanRepository
