/*
 * Loads the QR-scan screen and resolves a scanned or entered code through the injected
 * QRScanRepository, with both calls running on the IO dispatcher. Each call casts the raw response
 * to a typed Retrofit Response, wraps its body in a success Resource, and turns any exception into
 * an error Resource carrying a generic message.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ticketnew.android.ui.R

class QRScanRepoImpl(val initModel: QRScanInitModel?, val fetcher: QRScanRepository) : QRScanDataSource {
    override suspend fun fetchQRScanData(params: HashMap<String, String>?): Resource<QRInitialResponseData> {
        return withContext(Dispatchers.IO) {
            // Fetching the data from repository
            val requestMap = HashMap<String, Any>()
            // The init model's map goes in first, so a caller param with the same key overwrites
            // it.
            initModel?.map?.let {
                requestMap.putAll(it)
            }
            params?.let {
                requestMap.putAll(it.mapValues {
                    it.value?:""
                })
            }
            return@withContext try {
                val response = fetcher.fetchView(requestMap)
                val responseData = response as Response<QRInitialResponseData>
                val postProcessedData = responseData.body()
                Resource.success(postProcessedData)
            } catch (e: Exception) {
                // The exception itself is dropped; callers only see the localized generic message.
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }

    }

    override suspend fun resolveQRData(params: HashMap<String, String>): Resource<QRSuccessResponseData> {
        return withContext(Dispatchers.IO) {
            // Fetching the data from repository
            return@withContext try {
                // Unlike fetchQRScanData, params are sent as given, without the init model's map.
                val response = fetcher.resolve(params)
                val responseData = response as Response<QRSuccessResponseData>
                val postProcessedData = responseData.body()
                Resource.success(postProcessedData)
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }
    }
}
