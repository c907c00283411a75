/*
 * Declares the Retrofit endpoints for the support section as suspending calls. Each returns the
 * raw Response, so callers check the status and body themselves.
 */
package com.application.zomato.gooutandroid.profile.support

import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SupportApi {
    @POST("gw/support/share-feedback")
    suspend fun shareFeedback(@Body request: ShareFeedbackRequest): Response<ShareFeedbackResponse>

    /**
     * There is no fixed path: the caller supplies the URL. A null tabId or requestType leaves that
     * query parameter out of the request.
     */
    @GET
    suspend fun getSupportCenter(
        @Url url: String,
        @Query("tab_id") tabId: String?,
        @Query("request_type") requestType: RequestType?,
        ): Response<SupportCenterResponse?>
}
