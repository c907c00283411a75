/*
 * Wraps the support service's two calls. Each runs on the IO dispatcher and returns a Resource.
 * Any exception thrown by the call is caught and returned as an error Resource with the shared
 * "something went wrong" text, so callers check the status instead of catching.
 */
package com.application.zomato.gooutandroid.profile.support

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.SupportCenterRequest
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

/** The support page's calls: the help center page at the given url, and sending feedback. */
open class FnfRepository(val service: SupportApi) {

    suspend fun shareFeedback(request: ShareFeedbackRequest): Resource<ShareFeedbackResponse> =
        withContext(Dispatchers.IO) {
            try {
                service.shareFeedback(request).toResource()
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }

    suspend fun fetchResults(url: String?, request: SupportCenterRequest): Resource<SupportCenterResponse?> =
        withContext(Dispatchers.IO) {
            try {
                // A null url is sent as the empty string, and the call takes only tab_id and
                // request_type from the request.
                service.getSupportCenter(url.orEmpty(), request.tab_id, request.request_type).toResource()
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
}
