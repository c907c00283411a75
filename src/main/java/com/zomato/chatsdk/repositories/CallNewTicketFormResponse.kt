package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.RaiseTicketRequest
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.network.response.RaiseTicketResponse
import com.zomato.chatsdk.chatcorekit.network.service.CoreApi
import com.zomato.chatsdk.chatcorekit.network.service.TicketApi
import retrofit2.Response

/**
 * The new-ticket screen's calls on its ticket service. The app config path comes from CoreApi; the
 * form is fetched from the path its failures are tracked under.
 */
internal suspend fun TicketApi.callGetAppConfigResponse(): Response<AppConfigResponse> = with(CoreApi.CoreApiPaths) { this@callGetAppConfigResponse.fetchAppConfig() }

internal suspend fun TicketApi.callGetNewTicketFormResponse(): Response<NewTicketFormApiData> =
    getNewTicketForm(getUrlWithPrefix("user/users/form"))

/** Posts the form entries to the path the raise-ticket failures are tracked under. */
internal suspend fun TicketApi.callRaiseTicketResponse(raiseTicketRequest: ArrayList<*>): Response<RaiseTicketResponse> =
    raiseTicket(getUrlWithPrefix("user/users/raiseTicket"), RaiseTicketRequest(raiseTicketRequest))
