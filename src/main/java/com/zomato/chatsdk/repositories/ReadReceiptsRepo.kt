package com.zomato.chatsdk.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Repository of the read receipts screen: fetches who read a message and posts the result,
 * paired with the message's internal id, to [readReceiptsLiveData]. Calls run in the scope the
 * view model hands in.
 */
class ReadReceiptsRepo(private val messagingApi: MessagingApi) : ChatSDKBaseRepo() {

    private val readReceiptsData = MutableLiveData<Pair<String, ChatCoreBaseResponse<ReadReceiptsResponse>>>()

    /** (internal message id, its receipts call: loading, then the result). */
    val readReceiptsLiveData: LiveData<Pair<String, ChatCoreBaseResponse<ReadReceiptsResponse>>> = readReceiptsData

    private var scope: CoroutineScope? = null

    private var fetchJob: Job? = null

    fun setCoroutineScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /** Fetches the receipts of [internalMessageId]; a new fetch replaces one still running. */
    fun fetchReadReceipts(internalMessageId: String, conversationId: String) {
        fetchJob?.cancel()
        fetchJob = scope?.launch {
            readReceiptsData.postValue(internalMessageId to ChatCoreBaseResponse.loading<ReadReceiptsResponse>())
            val url = ServiceUrls.buildUrl(READ_RECEIPTS_PATH)
            val response: ChatCoreBaseResponse<ReadReceiptsResponse> = try {
                executeWithRetry {
                    messagingApi.getReadReceipts(url, internalMessageId, conversationId)
                }.also { it.trackApiResponse() }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                trackCallFailure(url, e)
                ChatCoreBaseResponse.nonBackendError(e.message.toString())
            }
            readReceiptsData.postValue(internalMessageId to response)
        }
    }

    /** Stops a running fetch and lets go of the view model's scope. */
    fun clear() {
        fetchJob?.cancel()
        fetchJob = null
        scope = null
    }

    companion object {
        private const val READ_RECEIPTS_PATH = "user/users/read-receipts"
    }
}
