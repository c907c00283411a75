/*
 * Fetches the profile through the holder's service and wraps it in a Resource. A successful HTTP
 * response becomes success with its body. A failed or null response, or any thrown exception,
 * becomes the generic error string.
 */
package com.application.zomato.gooutandroid.editProfile

import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R

suspend fun ProfileServiceHolder.fetchData(): Resource<EditProfileResponse> =
    try {
        val profileResponse = service.fetchProfile()
        if (profileResponse?.isSuccessful == true)
            // A successful response with an empty body still yields success, with null data.
            Resource.success(data = profileResponse.body())
        else
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    } catch (t:Exception) {
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
