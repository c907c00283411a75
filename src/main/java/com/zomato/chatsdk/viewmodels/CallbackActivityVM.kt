package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.repositories.CallbackActivityRepo
import kotlinx.coroutines.launch

/**
 * State of the callback screen: the callback session and its sections, the error code of a failed
 * fetch, the error banner, and the responses of a restart (with the way it was asked for) and of a
 * cancel, each posted as loading first and then with its result.
 */
class CallbackActivityVM(val repo: CallbackActivityRepo) : ViewModel() {

    /** How a restart was asked for: a retry from the footer button, or a new request from the resolved CTA. */
    enum class RestartCallbackType {
        RETRY,
        RESTART,
    }

    val sessionLiveData = MutableLiveData<CallbackSession>()

    /** Posted after a session has been bound, so the screen leaves its loading state. */
    val contentLoadedLiveData = MutableLiveData<Boolean>()

    /** The response code of a failed session fetch, -1 when there was none. */
    val errorLiveData = MutableLiveData<Int>()

    val errorBannerLiveData = MutableLiveData<ErrorStateBannerData?>()

    val restartLiveData = MutableLiveData<Pair<ChatCoreBaseResponse<*>, RestartCallbackType>>()

    val cancelLiveData = MutableLiveData<ChatCoreBaseResponse<*>>()

    fun fetchCallbackSession() {
        viewModelScope.launch {
            val response = repo.callGetOrCreateCallbackSession(ChatSdkManager.getChatCoreData()?.conversationId, null)
            if (response.status == ChatCoreApiStatus.SUCCESS) {
                response.data?.session?.let { sessionLiveData.value = it }
                contentLoadedLiveData.value = true
            } else {
                errorLiveData.value = response.error?.code ?: -1
            }
        }
    }

    /** Asks for the call again; a successful request brings the session up to date. */
    fun restartCallback(type: RestartCallbackType) {
        restartLiveData.value = Pair(ChatCoreBaseResponse.loading<Any>(), type)
        viewModelScope.launch {
            val response = repo.requestCallAgain()
            restartLiveData.value = Pair(response, type)
            if (response.status == ChatCoreApiStatus.SUCCESS) fetchCallbackSession()
        }
    }

    fun cancelCallback() {
        cancelLiveData.value = ChatCoreBaseResponse.loading<Any>()
        viewModelScope.launch {
            cancelLiveData.value = repo.callCancelCallbackRequest()
        }
    }

    class Factory(private val repo: CallbackActivityRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CallbackActivityVM(repo) as T
    }
}
