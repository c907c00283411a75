package com.zomato.commons.network.certificatePinning

import retrofit2.http.GET as f_2

/**
 * All three endpoints return the same pinning response shape.
 */
interface CertificateService {
    @f_2("https://cert1.pinning.example/")
    suspend fun getPrimaryPinning(): SSLPinningResponse

    @f_2("https://cert2.pinning.example/")
    suspend fun getSecondaryPinning(): SSLPinningResponse

    @f_2("https://cert3.pinning.example/")
    suspend fun getTertiaryPinning(): SSLPinningResponse
}
