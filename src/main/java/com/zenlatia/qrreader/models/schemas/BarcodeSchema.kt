// SHARED (owner H2): partial
package com.zenlatia.qrreader.models.schemas

/** What a code holds; stored by name in the `schema` column. */
enum class BarcodeSchema {
    APP,
    BOARDING_PASS,
    EMAIL,
    GEO,
    MECARD,
    OTHER,
    PHONE,
    SMS,
    URL,
    VCARD,
    VEVENT,
    WIFI,
}
