/*
 * Retrofit endpoint that sends a GET to a full URL given per call, with optional query parameters.
 */
package com.zomato.android.zcommons.genericForm

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GenericFormService {
    @GET
    suspend fun fetchFormData(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>?
    ): GenericFormResponse
}
