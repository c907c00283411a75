/*
 * Turns the aerobar network call into a Resource by converting the Retrofit response with
 * toResource; a thrown failure becomes a generic error string.
 */
package com.application.edition.commons.aerobar

import com.application.edition.commons.aerobar.di.AerobarApi
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.AerobarRequest
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

/** Fetches the aerobar; a failed call comes back as an error resource, never as a throw. */
class AerobarRepository(private val api: AerobarApi) {
    suspend fun fetchAerobarData(
        queryParams: Map<String, String>,
        request: AerobarRequest,
    ): Resource<AerobarResponse> =
        try {
            api.fetchAerobarData(queryParams, request).toResource(null)
        } catch (e: CancellationException) {
            // Caught first because CancellationException is an Exception; without this, the catch
            // below would report cancellation as an error and the caller would carry on as if the
            // call had merely failed.
            throw e
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
}
