package com.zomato.dining.search.network

import com.zomato.dining.search.data.DiningSearchAPIResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The dining search endpoint; the address comes with each call. */
interface DiningSearchService {
    @POST
    fun getSearchResults(
        @Url url: String,
        @Body params: HashMap<String, Any>
    ): Call<DiningSearchAPIResponse>
}
