package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.repositories.ShareLocationRepo
import kotlinx.coroutines.launch

/**
 * State of the share-location screen: the response of the map image made for the picked location,
 * posted as loading first and then with its result.
 */
class ShareLocationVM(val repo: ShareLocationRepo) : ViewModel() {

    val locationImageLiveData = MutableLiveData<ChatCoreBaseResponse<*>>()

    /** Asks for the map image of the location, for the chat's current conversation. */
    fun sendLocation(latitude: Double, longitude: Double) {
        locationImageLiveData.value = ChatCoreBaseResponse.loading<Any>()
        viewModelScope.launch {
            locationImageLiveData.value =
                repo.getLocationImage(latitude, longitude, ChatSdkManager.getChatCoreData()?.conversationId ?: "")
        }
    }

    class Factory(private val repo: ShareLocationRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShareLocationVM(repo) as T
    }
}
