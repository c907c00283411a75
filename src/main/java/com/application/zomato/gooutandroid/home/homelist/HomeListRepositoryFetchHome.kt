/*
 * Fetches the home response for a request and wraps it in a Resource, turning any exception into
 * an error resource with a generic message.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R

suspend fun HomeListRepository.fetchHomeResource(request: HomeRequest): Resource<HomeResponse> {
    return try {
        // Exceptions thrown by the service call or by toResource both land in the catch below.
        service.fetchHome(request).toResource(null)
    } catch (e: java.lang.Exception) {
        // Any failure is logged and reported as a generic error resource
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
