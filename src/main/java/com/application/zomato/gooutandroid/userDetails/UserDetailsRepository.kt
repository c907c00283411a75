package com.application.zomato.gooutandroid.userDetails

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quavaren.snippetregistrykt.protos.UserDetailsResponse
import ticketnew.android.ui.R

/** Turns the user details call into a Resource; a missing body or a thrown error is an error. */
class UserDetailsRepository(val userDetailsApi: UserDetailsApi) {
    suspend fun fetchUserDetails(): Resource<UserDetailsResponse> = withContext(Dispatchers.IO) {
        try {
            userDetailsApi.fetchUserDetails().body()?.let { Resource.success(it) } ?: Resource.error("")
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
