/*
 * Implements the repository by forwarding each call to the Retrofit service together with an
 * endpoint path; fetching the view also sends the version map from NetworkUtils as query
 * parameters.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Response

open class QRScanRepositoryImpl(private val service: QRScanService) : QRScanRepository {

    override suspend fun resolve(map: HashMap<String, String>): Response<QRSuccessResponseData> {
        return service.resolve(getResolvePath(), map)
    }

    override suspend fun fetchView(map: HashMap<String, Any>): Response<QRInitialResponseData> {
        return service.fetchView(getViewPath(), map, NetworkUtils.getVersionMap())
    }

    open fun getViewPath(): String {
        return "/dining-gw/consumer/qr/get-view"
    }

    open fun getResolvePath(): String {
        return "/dining-gw/consumer/qr/resolve"
    }

    companion object

}
