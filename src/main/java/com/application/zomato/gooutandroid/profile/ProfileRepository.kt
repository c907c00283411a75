/*
 * Fetches a profile through ProfileApiService on the IO dispatcher and wraps the outcome in a
 * Resource. Only a response body whose status is STATUS_SUCCESS is converted with toResource. A
 * thrown exception, a null body or status, or any other status all produce the same generic
 * localized error.
 */
package com.application.zomato.gooutandroid.profile

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ticketnew.android.ui.R

class ProfileRepository(
    private val service: ProfileApiService,
) {
    suspend fun fetchResults(request: ProfileRequest): Resource<ProfileResponse> =
        withContext(Dispatchers.IO) {
            // Declared outside the try so the second block can read it, because the first block's
            // catch always returns.
            val response: Response<ProfileResponse>

            try {
                response =
                    service.fetchProfile(
                        profileRequest = request,
                    )
            } catch (e: Exception) {
                // Network and serialization failures from the call end here, so no exception
                // escapes fetchResults.
                return@withContext Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong),
                )
            }
            try {
                val apiResponseEntity = response.body()
                // A null body or a null status fails this check and falls through to the error at
                // the end.
                if (apiResponseEntity?.status?.status == Status.STATUS_SUCCESS) {
                    return@withContext response.toResource(
                        null,
                    )
                }
            } catch (e: Exception) {
                return@withContext Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong),
                )
            }

            Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong),
            )
        }
}
