/*
 * Declares a Retrofit endpoint that POSTs collected device info as the body to a path built from
 * gateway and service segments, returning the raw response.
 */
package com.zomato.karma.network

import com.zomato.karma.deviceInfo.DeviceInfoData
import com.zomato.karma.deviceInfo.KarmaInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceInfoApi {

    @POST("/{gateway}/{service}/device-info")
    suspend fun postDeviceInfo(
        @Path("gateway") gateway: String,
        @Path("service") service: String,
        @Body deviceInfoData: DeviceInfoData
    ): Response<KarmaInfoResponse>
}
