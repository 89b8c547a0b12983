/*
 * Carries one product's details; field names match the JSON keys, and each field is nullable, so
 * callers must handle missing values.
 */
package com.zenlatia.qrreader.api

data class Product(
    val product_name: String?,
    val image_url: String?,
    val brands: String?,
    val quantity: String?,
    val ingredients_text: String?,
    val categories: String?,
    val labels_tags: List<String>?,
    val nutriscore_grade: String?,
    val nova_group: Int?,
    val allergens: String?,
    val countries: String?,
    val packaging: String?
)
