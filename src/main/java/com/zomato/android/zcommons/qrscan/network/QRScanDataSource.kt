package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.network.Resource

/**
 * What the QR scan screen loads: the initial view, and the result of a scanned code, each as a
 * Resource.
 */
interface QRScanDataSource {
    suspend fun fetchQRScanData(params: HashMap<String, String>?): Resource<QRInitialResponseData>
    suspend fun resolveQRData(params: HashMap<String, String>): Resource<QRSuccessResponseData>
}
