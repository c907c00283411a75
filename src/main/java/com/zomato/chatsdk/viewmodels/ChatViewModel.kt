package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.repositories.ParticipationInfoRepo

/** View model of the group info screen: the participant list fetched through [repo]. */
class ChatViewModel(val repo: ParticipationInfoRepo) : ViewModel() {

    val participantInfoLiveData: LiveData<ChatCoreBaseResponse<ParticipantList>> = repo.participantInfoLiveData

    /** A response handed to the model's observer (AerobarActionHandler case 9 sets it). */
    val responseLiveData = MutableLiveData<ChatCoreBaseResponse<*>?>()

    init {
        // The repo's calls are cancelled together with this model.
        repo.setCoroutineScope(viewModelScope)
    }

    class Factory(private val repo: ParticipationInfoRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(repo) as T
    }
}
