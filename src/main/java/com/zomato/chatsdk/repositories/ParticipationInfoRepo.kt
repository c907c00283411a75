package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches the participants of a group conversation. [participantInfoLiveData] gets a loading
 * state when a fetch starts and then its result; calls run in the scope the view model hands in.
 */
class ParticipationInfoRepo(private val messagingApi: MessagingApi) : ChatSDKBaseRepo() {

    val participantInfoLiveData = MutableLiveData<ChatCoreBaseResponse<ParticipantList>>()

    private var scope: CoroutineScope? = null

    fun setCoroutineScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun fetchParticipantInfo(conversationId: String) {
        participantInfoLiveData.value = ChatCoreBaseResponse.loading()
        scope?.launch {
            participantInfoLiveData.postValue(executeWithRetry { messagingApi.getParticipants(conversationId) })
        }
    }
}
