package app.barcode.db

/** A DAO holding the insert adapter of the codes table. */
interface BarcodeInsertHolder {
    val adapter: Any
}
