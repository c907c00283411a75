/*
 * Loads the support-hub user page with the given query parameters. Loading, then the result or an
 * error, is posted to listingResponse, and observers read it through the read-only
 * listingLiveData. The same response is also returned to the suspending caller. postValue lets
 * this run off the main thread.
 */
package com.zomato.chatsdk.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.service.ChatListingApi
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure

class ChatGenericListingRepo(
    private val service: ChatListingApi,
    private val context: Context? = null
) {

    private val listingResponse = MutableLiveData<ChatCoreBaseResponse<ChatGenericListingResponseData?>>()
    /**
     * Read-only view of listingResponse, so only this repo can post to it.
     */
    val listingLiveData : LiveData<ChatCoreBaseResponse<ChatGenericListingResponseData?>> = listingResponse
    val pendingResponse = MutableLiveData<ChatCoreBaseResponse<ChatGenericListingResponseData?>>()

    suspend fun getChatGenericListingResponseData(queryParam: HashMap<String, String>): ChatCoreBaseResponse<ChatGenericListingResponseData?> {
        // Loading is posted before the request so observers can show progress during retries.
        listingResponse.postValue(ChatCoreBaseResponse.loading())
        return try {
            val response =
                ChatCoreBaseResponse.callWithRetryAndRefresh<ChatGenericListingResponseData?> {
                    service.getChatListing("ticketing/user/support-hub/get-user-page", queryParam)
                }
            listingResponse.postValue(response)
            response.trackApiResponse()
            response
        } catch (e: Exception) {
            // The error text comes from the exception message; a null message becomes the string
            // "null".
            val errorResponse = ChatCoreBaseResponse.nonBackendError<ChatGenericListingResponseData?>(e.message.toString())
            listingResponse.postValue(errorResponse)
            trackCallFailure("ticketing/user/support-hub/get-user-page", e)
            errorResponse
        }
    }
}
