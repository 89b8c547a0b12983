package app.di

/** The product type ("subs" or "inapp") whose purchase history is asked for. */
class ProductRequestHolder(val productType: String?)
