/*
 * Retrofit call that POSTs to a caller-given URL with the map as body and params as query,
 * returning the raw Response.
 */
package com.zomato.dining.experiences

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.Response

interface ExperiencePageApi {
    @POST
    suspend fun fetchExperiencePage(@Url url: String, @Body headers: HashMap<String, String>, @QueryMap params: Map<String, String>):Response<ExperiencePageResponse>
}
