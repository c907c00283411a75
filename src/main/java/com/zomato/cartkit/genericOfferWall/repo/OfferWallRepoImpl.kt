/*
 * Builds the offer wall form request from caller params and turns the fetcher's reply into a
 * Resource, all on the IO dispatcher. All four form fields are always sent, as empty strings when
 * their values are missing.
 */
package com.zomato.cartkit.genericOfferWall.repo

import com.google.gson.internal.c_2
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.cartkit.genericOfferWall.network.OfferWallFetcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import ticketnew.android.ui.R

class OfferWallRepoImpl(private val fetcher: OfferWallFetcher) : OfferWallRepo {
    override suspend fun fetchDiningOfferWallPage(
        postbackParams: String?,
        params: Map<String, Any?>
    ): Resource<DiningOfferWallResponse> {
        return withContext(Dispatchers.IO) {
            val paramsMap = HashMap<Any, Any?>().apply { putAll(params) }
            val formBuilder = FormBody.Builder().apply {
                add("service_type", paramsMap["service_type"]?.toString().orEmpty())
                // Fails fast when the communicator has not been set up yet
                c_2.a
                // Sent as JSON rather than toString so nested maps or objects keep their
                // structure; a null result is sent as an empty string.
                add("payment_details",
                    BaseGsonParser.toJson(paramsMap["payment_details"], "Edition").orEmpty())
                add("post_body", paramsMap["post_body"]?.toString().orEmpty())
                add("postback_params", postbackParams.orEmpty())
            }
            try {
                val response = fetcher.fetchPage(formBuilder.build())
                // Retrofit's body() is null for a non-2xx reply, and such a reply throws nothing,
                // so it lands here as success with null data.
                return@withContext Resource.success(response.body())
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, maps to one generic localized
                // message, and the cause itself is dropped.
                return@withContext Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        }
    }
}
