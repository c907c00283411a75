/*
 * Starts or resumes an issue session by posting a StartSessionRequest to the get-or-create session
 * URL.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.IssueMetaData
import com.zomato.chatsdk.chatcorekit.network.request.StartSessionRequest
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

/**
 * The payload token, issue metadata and nullable action go into one request body, and the raw
 * Retrofit Response is returned unprocessed.
 */
internal suspend fun ChatSDKMainActivityRepo.callGetOrCreateIssueResponse(
    payloadToken: String,
    issueMetaData: IssueMetaData,
    action: SupportedActionTypes?
): Response<StartSessionResponse> = messagingApi.startSession(ServiceUrls.getOrCreateSessionUrl(), StartSessionRequest(payloadToken, issueMetaData, action))
