/*
 * Both QR calls are POSTs whose URL comes from the caller through @Url, with the map serialized as
 * the request body by the converter the Retrofit instance uses; fetchView also adds query
 * parameters.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface QRScanService  {
    @POST
    suspend fun resolve(@Url path: String, @Body body: HashMap<String, String>): Response<QRSuccessResponseData>

    @POST
    suspend fun fetchView(@Url path: String, @Body body: HashMap<String, Any>, @QueryMap queryMap: Map<String, String>): Response<QRInitialResponseData>
}
