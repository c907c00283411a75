/*
 * Calls EdpService on the IO dispatcher and wraps the outcome in a Resource. Exceptions from the
 * call or from reading the body are logged and turned into an error with a generic localized
 * message, so callers branch on status instead of catching.
 */
package com.application.zomato.gooutandroid.edp

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.snippetregistrykt.protos.EDPRequest
import com.quavaren.snippetregistrykt.protos.EDPResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class EdpServiceHolder(
    val service: EdpService,
) {
    suspend fun getResponse(url: String, request: EDPRequest): Resource<EDPResponse> =
        withContext(Dispatchers.IO) {
            val response = try {
                service.postEdp(url, request)
            } catch (e: Exception) {
                CrashLogger.logException(e)
                return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }

            // A missing body is treated like a failed call and yields the same error message.
            try {
                response.body()?.let {
                    Resource.success(it)
                } ?: Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            } catch (e: Exception) {
                CrashLogger.logException(e)
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }

}
