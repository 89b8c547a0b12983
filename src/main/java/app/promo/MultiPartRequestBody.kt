package app.promo

/** The package the cross-promo request is made for (sent as the form field FIELD_PACKAGE). */
class MultiPartRequestBody(val promoPackage: String)
