/*
 * Declares two Retrofit calls on the same cross-app path built from gateway and service segments.
 * The POST sends a UniqueHashBody and ignores any response body. The GET passes the tenant as a
 * query parameter and parses a UniqueHashData.
 */
package com.zomato.karma.network

import com.zomato.karma.uniqueHash.UniqueHashBody
import com.zomato.karma.uniqueHash.UniqueHashData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UniqueHashApi {

    @POST("{gateway}/{service}/cross-app")
    suspend fun postUniqueHash(
        @Path("gateway") gateway: String,
        @Path("service") service: String,
        @Body body: UniqueHashBody
    ): Response<Unit>

    @GET("{gateway}/{service}/cross-app")
    suspend fun fetchUniqueHash(
        @Path("gateway") gateway: String,
        @Path("service") service: String,
        @Query("tenant") tenant: String
    ): Response<UniqueHashData>
}
