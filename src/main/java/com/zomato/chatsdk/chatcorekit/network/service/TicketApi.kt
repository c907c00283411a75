package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.RaiseTicketRequest
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.network.response.RaiseTicketResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Public API contract for ticket raising screens (new ticket form, raise ticket).
 * All methods use dynamic @Url for runtime URL building.
 */
interface TicketApi : CoreApi {

    /**
     * Extending CoreApi means this service also exposes the upload and dynamic-request calls.
     */
    @GET
    suspend fun getNewTicketForm(
        @Url url: String
    ): Response<NewTicketFormApiData>

    /**
     * The caller must build the full URL path; no prefix is applied here.
     */
    @POST
    suspend fun raiseTicket(
        @Url url: String,
        @Body body: RaiseTicketRequest
    ): Response<RaiseTicketResponse>
}
