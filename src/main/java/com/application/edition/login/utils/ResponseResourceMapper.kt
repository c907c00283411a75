/*
 * Converts a Retrofit Response into a Resource: a successful response with a non-null body becomes
 * a success, and anything else becomes an error with a generic message.
 */
package com.application.edition.login.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import retrofit2.Response
import ticketnew.android.ui.R

object ResponseResourceMapper {
    fun <T> Response<T>.toResource(): Resource<T> {
        this.body()?.takeIf { this.isSuccessful }?.let { return Resource.success(it) }
        return Resource.error(null, ResourceUtils.getString(
            R.string.something_went_wrong_generic))
    }

}
