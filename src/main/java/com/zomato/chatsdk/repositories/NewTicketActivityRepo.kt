/*
 * Serves the new-ticket screen by fetching app config and the ticket form and raising a ticket
 * through chatCoreApiService, while media uploads for the dynamic form go to a
 * DynamicFormMediaUploadHelper. Each network method wraps its call in
 * ChatCoreBaseResponse.callWithRetryAndRefresh and tracks the response. Any Exception becomes a
 * tracked failure plus an error response, so callers get a response object rather than that
 * Exception. Upload state lives in the helper, and initialize and reset drive both the base repo
 * and the helper.
 */
package com.zomato.chatsdk.repositories

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import com.quavaren.snippetregistrykt.protos.toErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.network.service.TicketApi
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.chatsdk.repositories.shared.DynamicFormMediaUploadHelper
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure

/**
 * By default the helper is built from the same two services passed here; a supplied helper
 * replaces it and receives every forwarded call.
 */
class NewTicketActivityRepo(
    private val chatCoreApiService: TicketApi,
    private val normalClientService: TicketApi,
    val dynamicFormMediaUploadHelper: DynamicFormMediaUploadHelper = ChatDynamicFormMediaUploadHelperImpl(
        chatCoreApiService,
        normalClientService,
    ),
) :
    ChatSDKBaseRepo(), DynamicFormMediaUploadHelper by dynamicFormMediaUploadHelper {

    /**
     * Reads and writes go straight to the helper, so the helper owns the form list and this repo
     * keeps no copy of it.
     */
    override var ticketForms: List<TicketFormData>
        get() = dynamicFormMediaUploadHelper.ticketForms
        set(value) {
            dynamicFormMediaUploadHelper.ticketForms = value
        }

    override val uploadResults: LiveData<Pair<String, MediaFileUploadData>>
        get() = dynamicFormMediaUploadHelper.uploadResults

    /**
     * The base repo is initialized before the helper, and both get the same scope.
     */
    override fun initialize(scope: CoroutineScope) {
        super.initialize(scope)
        dynamicFormMediaUploadHelper.initialize(scope)
    }

    override fun enqueueUpload(uploadMediaQueue: UploadMediaQueueData) {
        dynamicFormMediaUploadHelper.enqueueUpload(uploadMediaQueue)
    }

    /**
     * Resets the base repo first and then the helper, in the same order as initialize.
     */
    override fun reset() {
        super.reset()
        dynamicFormMediaUploadHelper.reset()
    }

    suspend fun callGetAppConfig(): ChatCoreBaseResponse<*> {
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh {
                chatCoreApiService.callGetAppConfigResponse()
            }
            trackApiResponse(response)
            response
        } catch (e: Exception) {
            // The path only labels the failure for tracking; the request itself is made by the
            // service call above.
            trackCallFailure(
                getUrlWithPrefix("user/appConfigV2"),
                e,
            )
            e.toErrorResponse<Any>(ChatCoreBaseResponse)
        }
    }

    suspend fun callGetNewTicketForm(): ChatCoreBaseResponse<*> {
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh {
                chatCoreApiService.callGetNewTicketFormResponse()
            }
            trackApiResponse(response)
            response
        } catch (e: Exception) {
            trackCallFailure(
                getUrlWithPrefix("user/users/form"),
                e,
            )
            e.toErrorResponse<Any>(ChatCoreBaseResponse)
        }
    }

    suspend fun callRaiseTicket(raiseTicketRequest: ArrayList<*>): ChatCoreBaseResponse<*> {
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh {
                chatCoreApiService.callRaiseTicketResponse(raiseTicketRequest)
            }
            trackApiResponse(response)
            response
        } catch (e: Exception) {
            trackCallFailure(
                getUrlWithPrefix("user/users/raiseTicket"),
                e,
            )
            e.toErrorResponse<Any>(ChatCoreBaseResponse)
        }
    }
}
