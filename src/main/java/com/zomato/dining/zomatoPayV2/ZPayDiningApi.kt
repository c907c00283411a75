/*
 * Both calls post to a full url given per call, add the lang query parameter and return the status
 * page; they differ only in how the params map is sent.
 */
package com.zomato.dining.zomatoPayV2

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The dining payment endpoints; the address is passed in per call. */
interface ZPayDiningApi {

    /**
     * The map goes as the request body, through the Retrofit converter.
     */
    @POST
    suspend fun fetchStatusPage(
        @Url url: String,
        @Query("lang") lang: String,
        @Body body: HashMap<String, String>
    ): ZPayDiningStatusPageData

    /**
     * The same map goes as form-encoded fields.
     */
    @FormUrlEncoded
    @POST
    suspend fun fetchStatusPageWithFields(
        @Url url: String,
        @Query("lang") lang: String,
        @FieldMap fields: HashMap<String, String>
    ): ZPayDiningStatusPageData
}
