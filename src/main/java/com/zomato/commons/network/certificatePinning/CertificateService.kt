/*
 * Retrofit interface with three suspend calls, each fetching an SSLPinningResponse from its own
 * absolute URL, which replaces any base URL.
 */
package com.zomato.commons.network.certificatePinning

import retrofit2.http.GET

interface CertificateService {
    @GET("https://cert1.pinning.example/")
    suspend fun getPrimaryPinning(): SSLPinningResponse

    @GET("https://cert2.pinning.example/")
    suspend fun getSecondaryPinning(): SSLPinningResponse

    @GET("https://cert3.pinning.example/")
    suspend fun getTertiaryPinning(): SSLPinningResponse
}
