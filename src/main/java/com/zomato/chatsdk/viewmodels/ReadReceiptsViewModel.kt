/*
 * Exposes a message's read receipts to the UI. The repository does the fetching on this view
 * model's coroutine scope, and each result it posts, paired with a string, is relayed into
 * receiptsLiveData, which the screen observes. The nested factory builds the view model from a
 * repository and curator passed in.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.curator.ReadRecieptsCurator
import com.zomato.chatsdk.repositories.ReadReceiptsRepo
import com.zomato.lifecycle.observeWeakly

class ReadReceiptsViewModel(
    val repo: ReadReceiptsRepo,
    val curator: ReadRecieptsCurator
) : ViewModel() {

    val receiptsLiveData = MutableLiveData<Pair<String, ChatCoreBaseResponse<ReadReceiptsResponse>>>()

    init {
        // Gives the repository viewModelScope, so its coroutines stop when this view model is
        // cleared.
        repo.setCoroutineScope(viewModelScope)

        // Each result the repository posts is forwarded unchanged into receiptsLiveData.
        repo.readReceiptsLiveData.observeWeakly {
            receiptsLiveData.value = it
        }
    }

    /** Loads the receipts of the message; a missing conversation id goes as an empty one, like the message id. */
    fun fetchReadReceipts(internalMessageId: String, conversationId: String?) {
        repo.fetchReadReceipts(internalMessageId, conversationId.orEmpty())
    }

    /**
     * Clears the repository when the view model is discarded, before the base class's own cleanup.
     */
    override fun onCleared() {
        repo.clear()
        super.onCleared()
    }

    class ReadReceiptsViewModelFactory(
        val repo: ReadReceiptsRepo,
        val curator: ReadRecieptsCurator
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a ReadReceiptsViewModel for any requested class, sharing the factory's repository
         * and curator.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReadReceiptsViewModel(repo, curator) as T
        }
    }

}
