/*
 * Wraps four callback-session network calls, each following the same pattern. Each runs through
 * ChatCoreBaseResponse.callWithRetryAndRefresh and logs the response with trackApiResponse. If an
 * Exception escapes, the failure is logged against a URL built from a fixed path and
 * ServiceUrls.prefix, and an error response from ApiResponseFactory is returned. Because of this,
 * these methods return a ChatCoreBaseResponse instead of throwing an Exception, so callers check
 * the response rather than catching.
 */
package com.zomato.chatsdk.repositories

import com.quavaren.snippetregistrykt.protos.ApiResponseFactory
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.service.CallbackSessionApi
import com.zomato.chatsdk.chatcorekit.network.service.CoreApi
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure

class CallbackActivityRepo(
    val chatCoreApiService: CallbackSessionApi
) : ChatSDKBaseRepo() {

    /**
     * Fetches the pub/sub configuration; the call runs with CoreApi.CoreApiPaths as its receiver
     * scope.
     */
    suspend fun callGetPubSubConfig(): ChatCoreBaseResponse<PubSubConfigResponse> {
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh<PubSubConfigResponse> {
                with(CoreApi.CoreApiPaths) { chatCoreApiService.fetchPubSubConfig() }
            }
            response.trackApiResponse()
            response
        } catch (e: Exception) {
            // This path string only labels the failure for tracking; the request itself goes
            // through chatCoreApiService.
            trackCallFailure(getUrl("user/pubsubconfig", ServiceUrls.prefix), e)
            val errorResponse = ApiResponseFactory.createErrorResponse<PubSubConfigResponse>(e, ChatCoreBaseResponse)
            errorResponse
        }
    }

    /**
     * Both arguments may be null and are copied into the request unchanged.
     */
    suspend fun callGetOrCreateCallbackSession(
        conversationId: String?,
        supportedActions: SupportedActionTypes?
    ): ChatCoreBaseResponse<CallbackSessionData?> {
        return try {
            val response =
                ChatCoreBaseResponse.callWithRetryAndRefresh<CallbackSessionData?> {
                    chatCoreApiService.getOrCreateCallbackSession(
                        GetOrCreateCallbackSessionRequest().apply {
                            this.conversationId = conversationId
                            this.supportedActions = supportedActions
                        }
                    )
                }
            response.trackApiResponse()
            response
        } catch (e: Exception) {
            trackCallFailure(getUrl("user/users/callback/getOrCreateConversation", ServiceUrls.prefix), e)
            val errorResponse = ApiResponseFactory.createErrorResponse<CallbackSessionData?>(e, ChatCoreBaseResponse)
            errorResponse
        }
    }

    /**
     * Takes no arguments; the request carries no fields from this repo.
     */
    suspend fun requestCallAgain(): ChatCoreBaseResponse<CallAgainRequestedData?> {
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh<CallAgainRequestedData?> {
                chatCoreApiService.requestCallAgain()
            }
            response.trackApiResponse()
            response
        } catch (e: Exception) {
            trackCallFailure(getUrl("user/users/callback/requestCallAgain", ServiceUrls.prefix), e)
            val errorResponse = ApiResponseFactory.createErrorResponse<CallAgainRequestedData?>(e, ChatCoreBaseResponse)
            errorResponse
        }
    }

    /**
     * Closes the current callback request; failures are logged against the closeRequest path.
     */
    suspend fun callCancelCallbackRequest(): ChatCoreBaseResponse<CloseCallbackData?> {
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh<CloseCallbackData?> {
                chatCoreApiService.closeCallback()
            }
            response.trackApiResponse()
            response
        } catch (e: Exception) {
            trackCallFailure(getUrl("user/users/callback/closeRequest", ServiceUrls.prefix), e)
            val errorResponse = ApiResponseFactory.createErrorResponse<CloseCallbackData?>(e, ChatCoreBaseResponse)
            errorResponse
        }
    }
}
