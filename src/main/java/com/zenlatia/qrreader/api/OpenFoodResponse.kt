/*
 * Holds a lookup reply: a status code and an optional product.
 */
package com.zenlatia.qrreader.api

data class OpenFoodResponse(
    val status: Int,
    val product: Product?
)
