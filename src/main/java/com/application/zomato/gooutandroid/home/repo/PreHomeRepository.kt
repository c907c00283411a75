/*
 * Fetches pre-home tab data on the IO dispatcher and wraps the outcome in a Resource: success
 * carries the response body, and any failure becomes an error.
 */
package com.application.zomato.gooutandroid.home.repo

import com.application.zomato.gooutandroid.home.service.HomeService
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class PreHomeRepository(val service: HomeService) {
    suspend fun fetchTabs(request: PreHomeRequest): Resource<PreHomeResponse> = withContext(Dispatchers.IO) {
        try {
            // A null body gives an error with an empty message, while a thrown exception gives the
            // localized "something went wrong" text.
            service.fetchPreHome(request).body()?.run {
                Resource.success(this)
            } ?: Resource.error("")
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
