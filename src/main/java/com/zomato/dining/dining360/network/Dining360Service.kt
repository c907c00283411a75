package com.zomato.dining.dining360.network

import com.zomato.dining.dining360.data.Dining360Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.HashMap

/** The 360 view page request: the full URL comes from the Url argument, the map is the JSON body. */
interface Dining360Service {
    @POST
    suspend fun fetchPage(
        @Url url: String,
        @Body requestBody: HashMap<String, Any>
    ): Response<Dining360Response>
}
