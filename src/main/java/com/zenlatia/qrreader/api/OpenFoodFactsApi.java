/*
 * Retrofit endpoint that asks Open Food Facts for a product by barcode. It is written as a Kotlin
 * suspend function, so it takes a Continuation and yields the wrapped Response.
 */
package com.zenlatia.qrreader.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OpenFoodFactsApi {
    /**
     * The barcode is placed into the path, so 737628064502 requests
     * api/v0/product/737628064502.json relative to the base URL.
     */
    @GET("api/v0/product/{barcode}.json")
    Object getProduct(@Path("barcode") String str, Continuation<? super Response<OpenFoodResponse>> continuation);
}
