package com.zomato.karma.playIntegrity.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The integrity calls: fetch the check's config for a tenant, and hand in an integrity token.
 * Like the other karma calls, the paths are relative to the base URL's path.
 */
internal interface PlayIntegrityService {
    @POST("{gateway}/{service}/integrity/config")
    fun fetchPlayIntegrityConfig(
        @Path("gateway") gateway: String,
        @Path("service") service: String,
        @Body body: ConfigRequest
    ): Call<PlayIntegrityConfigResponse>

    @POST("{gateway}/{service}/integrity/token")
    fun submitToken(
        @Path("gateway") gateway: String,
        @Path("service") service: String,
        @Body body: SetTokenRequest
    ): Call<SetTokenResponse>
}
