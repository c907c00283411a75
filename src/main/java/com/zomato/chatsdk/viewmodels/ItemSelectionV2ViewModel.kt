package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the item selection screen: the load status of its question, the last stepper change
 * (option id, new count), the submit payload, warnings such as a passed maximum, and whether any
 * option is counted so the selection can be submitted.
 */
class ItemSelectionV2ViewModel(@JvmField val repo: ItemSelectionV2Repo) : ViewModel() {

    val statusLiveData = MutableLiveData<ChatCoreApiStatus>()

    /** (option id, its new count), posted by the screen after each step. */
    val selectionLiveData = MutableLiveData<Pair<String?, Int>>()

    val actionLiveData = MutableLiveData<ItemSelectionV2Repo.ItemSelectionV2SubmitData?>()

    val errorLiveData = MutableLiveData<String>()

    /** True while at least one option has a count above zero. */
    val submitEnabledLiveData = MutableLiveData<Boolean>()

    /** Loads the question's options; the status goes LOADING, then the call's outcome. */
    fun loadQuestion(questionId: String, apiParams: HashMap<String, String>?, conversationId: String) {
        statusLiveData.value = ChatCoreApiStatus.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val response = repo.loadQuestionPage(questionId, apiParams, conversationId)
            refreshSubmitState()
            statusLiveData.postValue(response.status)
        }
    }

    /** Recomputes from the repo's counts whether the selection can be submitted. */
    fun refreshSubmitState() {
        val hasSelection = repo.options?.any { ItemSelectionV2Repo.getQuantity(it) > 0 } == true
        submitEnabledLiveData.postValue(hasSelection)
    }

    class Factory(private val repo: ItemSelectionV2Repo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemSelectionV2ViewModel(repo) as T
    }
}
