/*
 * Declares the two suspend network calls for QR scanning, resolving scanned data and fetching the
 * initial view, each returning a Retrofit response.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import retrofit2.Response

interface QRScanRepository {
    suspend fun resolve(map: HashMap<String, String>): Response<QRSuccessResponseData>
    suspend fun fetchView(map: HashMap<String, Any>): Response<QRInitialResponseData>
}
