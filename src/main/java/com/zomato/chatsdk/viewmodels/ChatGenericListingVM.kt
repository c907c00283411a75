package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.curator.NoContentViewFactory
import com.zomato.chatsdk.repositories.ChatGenericListingRepo
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the generic listing screen: the page loaded through [repo] with the payload
 * variables the screen was opened with, and the page currently bound (its journey and page ids
 * go into the payload of the next listing opened from it).
 */
class ChatGenericListingVM(val repo: ChatGenericListingRepo) : ViewModel() {

    /** Query parameters of the page request; a listing opened from another one carries its ids. */
    var payloadVars: HashMap<String, String> = HashMap()

    /** The action that opened this listing, when it was opened from another listing. */
    var actionItemData: ActionItemData? = null

    var goToActionData: GoToActionData? = null
    var journeyId: String? = null
    var pageId: String? = null

    /** Set once the loader has gone and the page is on screen. */
    var isPageVisible = false

    val responseLiveData: LiveData<ChatCoreBaseResponse<ChatGenericListingResponseData?>> = repo.listingLiveData

    // Pages, no-content states and success actions that arrive outside the listing response.
    val chatbotLiveData = MutableLiveData<GoToActionData?>()
    val resultLiveData = MutableLiveData<ChatSDKNoContentViewData?>()
    val successLiveData = MutableLiveData<List<ActionItemData>?>()

    // Posted by the listing-response callback: true once a page has loaded, or the error code of a failed load (-1 when none).
    val isDataLoaded = MutableLiveData<Boolean>()
    val errorCodeLiveData = MutableLiveData<Int>()

    /** Loads the page once the screen's views exist; a failed load posts the error page's data, without the chat
     *  window's exit button ('Try again'), which the listing has no action for (NoContentRetryListener). */
    fun onViewCreated() {
        viewModelScope.launch(Dispatchers.IO) {
            if (repo.getChatGenericListingResponseData(payloadVars).status == ChatCoreApiStatus.ERROR) {
                resultLiveData.postValue(NoContentViewFactory.buildSomethingWentWrongView().copy(buttonData = null))
            }
        }
    }

    class Factory(private val repo: ChatGenericListingRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatGenericListingVM(repo) as T
    }
}
