/*
 * Builds Retrofit clients for OpenFoodFactsApi that decode JSON with Gson, against a base URL
 * taken from a system property.
 */
package com.zenlatia.qrreader.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val BASE_URL = System.getProperty("openfoodfacts.base_url", "https://world.openfoodfacts.org/")

    /**
     * Built on first access, then reused for every later call.
     */
    val api: OpenFoodFactsApi by lazy { createApi() }

    /** The lazy api's initializer, as Java callers name it. */
    @JvmStatic
    fun getDefaultApi(): OpenFoodFactsApi = createApi()

    private fun createApi(): OpenFoodFactsApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(OpenFoodFactsApi::class.java)
}
